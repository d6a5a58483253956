/*
 * Handles a failed gift send. It logs the throwable first. An insufficient balance error launches
 * the balance prompt with a value taken from the coin price source. Any other error sends a
 * ShowError event built from the error and the could_not_send_message string.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.chat.chat.common.model.ChatError
import com.vellazo.dating.chat.to.meet.entity.CoinPackageType
import app.di2.SwitchFunction
import app.ui2.ErrorMapper
import logging.Logger2

class GiftErrorHandler(
    val viewModel: ChatViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable): Unit {
        Logger2.error(p1, "Could not send gift")
        val model = viewModel
        if (p1 is ChatError.InsufficientBalance) {
            // Offer the 100 coin package at its current price
            val price = model.coinPrices.getPackageId(CoinPackageType.COIN_100)
            model.launchSafely(
                model,
                null,
                { model.showInsufficientBalance(price, p1) },
                SwitchFunction(29),
                null,
            )
        } else {
            model.events.trySend(
                ChatNavigationEvent.ShowError(ErrorMapper.toErrorMessage(p1, R.string.could_not_send_message))
            )
        }
    }
}
