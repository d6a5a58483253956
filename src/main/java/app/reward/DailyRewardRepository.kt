package app.reward

import app.model2.AvailableData
import app.model2.DailyReward
import com.vellazo.dating.chat.to.meet.entity.DailyRewardSettings
import kotlinx.coroutines.flow.StateFlow

interface DailyRewardRepository {
    /**
     * Nullable, so readers must handle missing settings.
     */
    val settings: DailyRewardSettings?
    /**
     * A reward counts as new while it can be claimed and the interactive screen has not yet been
     * seen on the current reward day.
     */
    fun isRewardAvailable(rewardState: AvailableData, rewardDay: Int?): Boolean =
        rewardState.isAvailable && rewardDay != settings?.day

    val streakDays: Int
    val rewardState: StateFlow<AvailableData>
    val currentReward: AvailableData
    val rewardHistory: ArrayList<DailyReward>

    /**
     * All three operations suspend and must be called from a coroutine.
     */
    suspend fun initialize()
    suspend fun refresh()
    suspend fun receiveReward(isDoubled: Boolean)
}
