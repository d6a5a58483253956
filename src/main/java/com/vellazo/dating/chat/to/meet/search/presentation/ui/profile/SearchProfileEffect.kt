/*
 * Defines the closed set of one-shot effects a profile pager screen can receive: close, jump to a
 * page index, or navigate by given NavDirections.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.profile

import androidx.navigation.NavDirections

sealed interface SearchProfileEffect {
    object Dismiss : SearchProfileEffect
    class PageChanged(val pageIndex: Int) : SearchProfileEffect
    class NavigateToSpecialOffer(val navDirections: NavDirections) : SearchProfileEffect
    class NavigateToSearch(val navDirections: NavDirections) : SearchProfileEffect
}
