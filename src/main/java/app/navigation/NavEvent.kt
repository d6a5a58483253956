/*
 * Closed set of navigation events; Empty carries no data.
 */
package app.navigation

sealed class NavEvent {
    object Empty : NavEvent()
}
