/*
 * Applies each emitted balance state to the chat screen's money view: the coin count first, then
 * badge and special-offer visibility, all taken from one value.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import app.databinding.ChatScreenBinding
import app.money.MoneyViewUi
import kotlinx.coroutines.flow.FlowCollector

class BalanceStateCollector(
    private val binding: ChatScreenBinding
) : FlowCollector<MoneyViewUi> {
    override suspend fun emit(value: MoneyViewUi) {
        binding.moneyView.balance = value.coins
        binding.moneyView.setBadgeVisible(value.isBadgeVisible)
        binding.moneyView.setSpecialOfferVisible(value.isSpecialOfferVisible)
    }

}
