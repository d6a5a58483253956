package com.vellazo.dating.chat.to.meet.domain.usecase

import app.ui.base.BaseUseCase
import app.reward.DailyRewardRepository
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class GetNewInteractiveCountAsFlowUseCase(
    private val dailyRewardManager: DailyRewardRepository,
    private val settingStore: AppPreferences
) : BaseUseCase<Unit, Flow<Int>>() {

    // Доступная ежедневная награда считается одним новым событием
    override fun execute(parameters: Unit): Flow<Int> =
        isDailyRewardAvailable().map { if (it) 1 else 0 }

    /**
     * Re-evaluates whenever the reward state or the interactive reward day emits; nothing is emitted until
     * both have emitted at least once.
     */
    private fun isDailyRewardAvailable(): Flow<Boolean> =
        combine(
            dailyRewardManager.rewardState,
            settingStore.interactiveDailyRewardDayAsFlow
        ) { rewardState, rewardDay ->
            dailyRewardManager.isRewardAvailable(rewardState, rewardDay)
        }

}
