/*
 * Copies a MoneyViewUi state onto the profile screen's balance view: the coin count, then the
 * badge and special offer flags.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.databinding2.ProfileScreenBinding
import app.money.MoneyViewUi

class BalanceUpdate(private val binding: ProfileScreenBinding) {
    /**
     * Being suspend, this can only be called from a coroutine or another suspend function.
     */
    suspend fun update(state: MoneyViewUi) {
        binding.balance.balance = state.coins
        binding.balance.setBadgeVisible(state.isBadgeVisible)
        binding.balance.setSpecialOfferVisible(state.isSpecialOfferVisible)
    }
}
