/*
 * Decides on the IO dispatcher whether to show the daily reward: never when the current reward is
 * unavailable, always when no launch time is stored, otherwise only from the calendar day after
 * that launch time.
 */
package com.vellazo.dating.chat.to.meet.domain.usecase

import app.reward.DailyRewardRepository
import app.ui2.DayUtils
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.util.Calendar
import java.util.concurrent.TimeUnit

class ShouldShowDailyRewardUseCase(
    private val dailyRewardManager: DailyRewardRepository,
    private val settingStore: AppPreferences
): UseCase<Unit, Boolean>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private suspend fun shouldShowDailyReward(): Boolean {
        dailyRewardManager.initialize()

        if (!dailyRewardManager.currentReward.isAvailable) {
            return false
        }

        val onboardingTime = settingStore.mainDailyRewardLaunchTimeMillis
        if (onboardingTime <= 0) {
            // No time stored yet, show reward
            return true
        }

        val currentTime = System.currentTimeMillis()
        val todayStart = DayUtils.startOfDay(Calendar.getInstance().apply { timeInMillis = currentTime })
        val trialStartDay = DayUtils.startOfDay(Calendar.getInstance().apply { timeInMillis = onboardingTime })
        // Both times are cut to start of day, so 23:50 yesterday versus 00:10 now counts as 1 day,
        // while a launch earlier today gives 0 and a launch after today gives a negative count;
        // either of those hides the reward.
        val daysBetween = TimeUnit.MILLISECONDS.toDays(todayStart - trialStartDay)

        // Show daily reward once at least one calendar day has passed
        return daysBetween > 0
    }

    override suspend fun execute(input: Unit) = shouldShowDailyReward()
}
