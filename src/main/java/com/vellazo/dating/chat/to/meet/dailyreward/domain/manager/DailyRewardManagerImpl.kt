/*
 * Tracks a seven-day daily reward cycle: initialize derives the current day index from the stored
 * last launch time and persists it, and refresh loads stored settings only when none are held yet.
 * currentReward turns those settings into single and doubled claim flags, and rewardState
 * publishes the flags. Each method that changes settings saves them to the repository first, then
 * assigns them in memory and pushes a new currentReward into the flow.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.domain.manager

import app.core2.SyncScheduler
import app.logging.ErrorReporter
import app.model2.AvailableData
import app.model2.DailyReward
import app.reward.DailyRewardRepository
import app.state3.StateHolder
import app.ui.intOrZero
import app.ui2.DayUtils
import com.vellazo.dating.chat.to.meet.di.dependencies.DailyRewardSettingsRepository
import com.vellazo.dating.chat.to.meet.entity.DailyRewardSettings
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.AppLogger

/**
 * Menyimpan state dan mengatur logika [DailyReward]
 */
internal class DailyRewardManagerImpl(
    private val settingsRepository: DailyRewardSettingsRepository,
    private val timeManager: SyncScheduler,
    private val analytics: ErrorReporter,
    private val configManager: StateHolder,
) : DailyRewardRepository {

    /**
     * Simpan konfigurasi reward
     */
    override var settings: DailyRewardSettings? = null
        private set
    /**
     * Set while settings is still null, so the flow starts with both flags false until initialize
     * or refresh runs.
     */
    private val state = MutableStateFlow(currentReward)

    /**
     * Any failure is logged and reported, and the earlier settings and flow value stay as they
     * were.
     */
    override suspend fun initialize() {
        try {
            val newSettings = createSettings()
            settingsRepository.saveSettings(newSettings)
            settings = newSettings
            state.value = currentReward
        } catch (e: Throwable) {
            AppLogger.LogInstance.error(e, "Could not init daily reward")
            analytics.recordException(e, null)
        }
    }

    /**
     * Grows with the day index; for example day 2 gives (2 + 1) * 5 = 15.
     */
    override val streakDays get() = (settings?.day.intOrZero() + 1) * 5

    override val rewardState: StateFlow<AvailableData> get() = state.asStateFlow()

    override val currentReward: AvailableData get() {
        val mSettings = settings
        // A null day counts as -1, so a stored claim day then blocks the single reward.
        val isAvailable = when {
            mSettings == null -> false
            mSettings.receiveDay == null -> true
            else -> (mSettings.day ?: -1) > mSettings.receiveDay!!
        }
        // The doubled claim is offered only after the single claim is gone. For example, day 3 and
        // receiveDay 3 make isAvailable false, and receiveDay2x 1 is below 3, so isAvailable2x is
        // true.
        val isAvailable2x = when {
            isAvailable -> false
            mSettings == null -> false
            mSettings.receiveDay2x == null -> true
            mSettings.receiveDay2x.intOrZero() < mSettings.receiveDay.intOrZero() -> true
            else -> false
        }
        return AvailableData(isAvailable, isAvailable2x)
    }

    override val rewardHistory: ArrayList<DailyReward> get() {
        val mSettings = settings

        val content = mutableListOf<DailyReward>()
        val today = mSettings?.day
        val claimDay = mSettings?.receiveDay

        // Builds entries for indices 0 to 6. For example, with today 2 and claimDay 1, indices 0
        // and 1 are received and index 2 is checked but not received.
        repeat(7) {
            val isChecked = today != null &&
                    it == today &&
                    (claimDay == null || it != claimDay)
            val isReceived = it < (today ?: -1) ||
                    (claimDay != null && claimDay == it)
            val bonus = when (it) {
                0 -> configManager.source.rewardConfig.dailyRewardBonuses.day1
                1 -> configManager.source.rewardConfig.dailyRewardBonuses.day2
                2 -> configManager.source.rewardConfig.dailyRewardBonuses.day3
                3 -> configManager.source.rewardConfig.dailyRewardBonuses.day4
                4 -> configManager.source.rewardConfig.dailyRewardBonuses.day5
                5 -> configManager.source.rewardConfig.dailyRewardBonuses.day6
                else -> configManager.source.rewardConfig.dailyRewardBonuses.day7
            }
            content.add(
                DailyReward(
                    day = it,
                    bonus = bonus,
                    isChecked = isChecked,
                    isReceived = isReceived,
                )
            )
        }

        return ArrayList(content)
    }

    override suspend fun refresh() {
        // Once settings are held, this does nothing, so it never recomputes the day.
        if (settings == null) {
            settings = settingsRepository.getSettings()
            state.value = currentReward
        }
    }

    override suspend fun receiveReward(isDoubled: Boolean) {
        val mSettings = settings ?: return
        val newSettings = mSettings.copy(
            receiveDay = if (isDoubled) mSettings.receiveDay else mSettings.day,
            receiveDay2x = if (isDoubled) mSettings.day else mSettings.receiveDay2x,
        )
        // Saving comes before the in-memory update, so a failed save leaves settings and the flow
        // unchanged.
        settingsRepository.saveSettings(newSettings)
        settings = newSettings
        state.value = currentReward
    }

    /**
     * Hitung hari reward berdasarkan waktu peluncuran terakhir
     */
    private suspend fun createSettings(): DailyRewardSettings {
        val prevSettings = settingsRepository.getSettings()
        val launch = prevSettings.launchTimeMillis
        val now = timeManager.sync()
        val initSettings = prevSettings.copy(launchTimeMillis = now)

        return if (launch == null) {
            initSettings.copy(day = 0, receiveDay = null)
        } else {
            val nowDay = DayUtils.startOfDay(Calendar.getInstance().apply { timeInMillis = now })
            val launchDay = DayUtils.startOfDay(Calendar.getInstance().apply { timeInMillis = launch })
            // Both times are taken to the start of their day before the gap is rounded to whole
            // days. For example, yesterday gives 1 and the same day gives 0.
            val diff = Math.round((nowDay - launchDay).toDouble() / TimeUnit.DAYS.toMillis(1))
            if (diff <= 1L && diff >= 0L) {
                if (diff == 1L) {
                    // On the next day receiveDay is kept, so the raised day exceeds it and the
                    // single reward becomes available again.
                    val day = (prevSettings.day ?: -1) + 1
                    // After day index 6 the cycle wraps to day 0 and both claims are cleared.
                    if (day >= 7) initSettings.copy(day = 0, receiveDay = null, receiveDay2x = null) else initSettings.copy(day = day)
                } else {
                    // On the same day only the launch time is updated.
                    initSettings
                }
            } else {
                // A gap above one day, or a negative gap, restarts the cycle at day 0 with no
                // claims.
                initSettings.copy(day = 0, receiveDay = null, receiveDay2x = null)
            }
        }
    }
}
