package app.rewards.usecase

import app.rewards.DailyRewardManager
import app.ui.base.BaseUseCase
import kotlinx.coroutines.flow.Flow

/**
 * Takes Unit input and yields a Flow<Boolean>, per its BaseUseCase type arguments.
 */
class ObserveDailyRewardUseCase(
    private val dailyRewardManager: DailyRewardManager
) : BaseUseCase<Unit, Flow<Boolean>>() {
}
