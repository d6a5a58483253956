package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import androidx.navigation.NavDirections

/**
 * These are plain classes, so two events compare by identity, never by content.
 */
sealed interface SearchNavigation {

    class NavigateToProfile(val navDirections: NavDirections) : SearchNavigation

    class NavigateToChat(val navDirections: NavDirections) : SearchNavigation

    class NavigateBack : SearchNavigation

    class NavigateUp : SearchNavigation

    // Opens the search filter, which the fragment reaches by its deep link.
    class NavigateToFilter : SearchNavigation
}
