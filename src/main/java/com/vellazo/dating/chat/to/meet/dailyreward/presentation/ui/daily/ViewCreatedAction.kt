package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily

import com.google.android.gms.internal.play_billing.o

class ViewCreatedAction(
    private val model: DailyRewardViewModel
) {

    /**
     * Claiming first means the history and enabled flag read afterwards already reflect the claim.
     */
    suspend operator fun invoke() {
        with(model) {
            dailyRewardManager.claimReward()
            mutableRewards.value = dailyRewardManager.getRewardHistory()
            mutableEnabled.value= dailyRewardManager.getCurrentReward().enabled
            // Logged only if all three repository calls return without throwing.
            analytics.o("daylireward")
        }
    }
}
