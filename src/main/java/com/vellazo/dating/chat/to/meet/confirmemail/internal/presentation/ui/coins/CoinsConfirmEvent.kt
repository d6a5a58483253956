/*
 * The one-shot events the coins confirmation screen emits: closing it, or navigating to given
 * directions.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins

import androidx.navigation.NavDirections

internal sealed interface CoinsConfirmEvent {
    data object Close : CoinsConfirmEvent
    data class Navigate(val navDirections: NavDirections) : CoinsConfirmEvent
}
