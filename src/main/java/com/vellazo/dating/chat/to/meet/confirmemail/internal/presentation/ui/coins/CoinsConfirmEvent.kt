package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins

import navigation.NavigationCommand

/**
 * One-shot events sent through CoinsConfirmViewModel's channel. Navigate carries the command to
 * run.
 */
internal sealed interface CoinsConfirmEvent {
    data object Close : CoinsConfirmEvent
    data class Navigate(val navDirections: NavigationCommand) : CoinsConfirmEvent
}
