/*
 * A marker interface with no members and a single object implementation, StableMarker.
 */
package app.ui.noads

interface ComposeStability {

    object StableMarker : ComposeStability
}
