package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily

import com.google.android.gms.internal.play_billing.o

class ViewCreatedAction(
    private val model: DailyRewardViewModel
) {

    /**
     * Refreshing first means the history and enabled flag read afterwards reflect the stored settings.
     */
    suspend operator fun invoke() {
        with(model) {
            dailyRewardManager.refresh()
            mutableRewards.value = dailyRewardManager.rewardHistory
            mutableEnabled.value= dailyRewardManager.currentReward.isAvailable
            // Logged only if all three repository calls return without throwing.
            analytics.o("daylireward")
        }
    }
}
