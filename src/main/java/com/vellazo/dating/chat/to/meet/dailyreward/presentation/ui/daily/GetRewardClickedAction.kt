/*
 * Claims the daily reward for the model. When the config flag is on, a rewarded ad must succeed
 * first; then the claim is recorded and a back-navigation effect carrying the day and title is
 * sent.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily

import app.dailyreward.nav.ToEvtaRexAction
import com.vellazo.dating.chat.to.meet.dailyreward.domain.usecase.ReceiveDailyRewardUseCase
import com.vellazo.dating.chat.to.meet.entity.BonusType

class GetRewardClickedAction(
    private val model: DailyRewardViewModel
) {
    suspend operator fun invoke() {
        with(model) {
            if (configManager.source.enableAndroidNewReward){
                // getOrThrow stops the claim before the reward is recorded when the ad fails.
                adRewardedManager.showRewardedAd("dailyReward_receive").getOrThrow()
            }
            receiveDailyRewardUseCase(
                ReceiveDailyRewardUseCase.Param(
                    BonusType.DAILY_REWARD,
                    dayCount,
                    false
                )
            )
            // send suspends when the buffer is full, unlike the trySend calls in the view model,
            // so this effect is not dropped.
            events.send(
                DailyRewardEffect.NavigateBackEffect(
                    ToEvtaRexAction(
                        dayCount,
                        titleRes.value ?: 0,
                        BonusType.DAILY_REWARD
                    )
                )
            )
        }
    }
}
