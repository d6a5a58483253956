package app.rewards.usecase

import app.reward.DailyRewardRepository
import app.ui.base.BaseUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Takes Unit input and yields a Flow<Boolean>, per its BaseUseCase type arguments: true while the
 * day's reward can be claimed.
 */
class ObserveDailyRewardUseCase(
    private val dailyRewardManager: DailyRewardRepository
) : BaseUseCase<Unit, Flow<Boolean>>() {

    override fun execute(parameters: Unit): Flow<Boolean> =
        dailyRewardManager.rewardState.map { it.isAvailable }
}
