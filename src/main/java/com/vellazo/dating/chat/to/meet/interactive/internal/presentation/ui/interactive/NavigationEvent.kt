/*
 * Navigation commands from the interactive screens: show a destination, show it full screen, or
 * dismiss.
 */
package com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive

import androidx.navigation.NavDirections

sealed class NavigationEvent {
    data class ShowScreen(val navDirections: NavDirections): NavigationEvent()
    data class ShowFullScreen(val navDirections: NavDirections): NavigationEvent()
    class Dismiss : NavigationEvent()
}
