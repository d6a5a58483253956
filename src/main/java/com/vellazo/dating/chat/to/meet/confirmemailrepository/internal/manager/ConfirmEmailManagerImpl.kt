/*
 * Produces the email-confirmation state for the UI and rewards a confirmed email by polling the
 * profile. observeState rebuilds ConfirmEmailData with DEFAULT rules whenever the current user,
 * balance or config changes, while controller builds a one-off snapshot with CHAT rules.
 * updateStatus saves the pending email and reward flag, then starts checkConfirmEmail, which
 * reloads the user every ten seconds while an email is pending. When the reloaded profile shows
 * that email as verified, it clears the preferences and grants the configured coins. All polling
 * shares the single job field.
 */
package com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.manager

import app.ui2.AppScopes
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.confirmemailrepository.api.ConfirmType
import com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.local.ConfirmEmailPreferences
import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import com.vellazo.dating.chat.to.meet.entity.BonusType
import com.vellazo.dating.chat.to.meet.entity.ConfirmEmailStyle
import com.vellazo.dating.chat.to.meet.entity.MessageType
import com.vellazo.dating.chat.to.meet.entity.User
import app.state3.StateHolder
import app.session3.LoginSession
import app.session3.StateStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import logging.Logger
import app.core2.MainViewModelHolder
import app.core2.UserRepository
import app.model.ConfirmEmailData
import app.shop2.CustomConfig
import app.profile4.UserEditor
import java.util.concurrent.TimeUnit

class ConfirmEmailManagerImpl(
    private val settingStore: AppPreferences,
    private val configManager: StateHolder,
    private val confirmEmailPreferences: ConfirmEmailPreferences,
    private val moneyManager: UserRepository,
    private val userManager: UserEditor,
    private val presentManager: MainViewModelHolder,
    private val confirmEmailRepository: LoginSession
) : StateStore {

    /**
     * Holds the current polling coroutine so that starting a new check always cancels the old one
     * first.
     */
    private var job: Job? = null

    /**
     * The balance flow is passed in as startTime, and distinctUntilChanged drops rebuilt values
     * equal to the previous emission.
     */
    override fun observeState(): Flow<ConfirmEmailData> =
        combine(
            settingStore.observeCurrentUser(),
            settingStore.balanceAsFlow,
            configManager.stateFlow
        ) { currentUser, startTimeIn, config ->
            buildConfirmEmailState(
                user = currentUser,
                config = config,
                startTime = startTimeIn,
                type = ConfirmType.DEFAULT
            )
        }.distinctUntilChanged()

    /**
     * Recomputed on every read from current values, so it does not follow later changes the way
     * observeState does.
     */
    override val controller: ConfirmEmailData
        get() = buildConfirmEmailState(
            user = settingStore.observeCurrentUser().value,
            config = configManager.source,
            startTime = settingStore.balance,
            type = ConfirmType.CHAT
        )

    /**
     * The preferences must be written before checkConfirmEmail, because its loop reads them.
     */
    override fun updateStatus(confirmEmail: String, shouldIncreaseCoins: Boolean) {
        confirmEmailPreferences.confirmEmail = confirmEmail
        confirmEmailPreferences.shouldIncreaseCoins = shouldIncreaseCoins
        checkConfirmEmail()
    }

    override fun checkConfirmEmail() {
        job?.cancel()
        // With no reward pending, the earlier job is still cancelled but no new one starts.
        if (!confirmEmailPreferences.shouldIncreaseCoins) return

        // Polls the user profile until the pending email is confirmed, then grants the reward.
        job = AppScopes.ioScope.launchSafely(
            action = {
                while (confirmEmailPreferences.confirmEmail.isNotEmpty()) {
                    // runCatching keeps a failed profile fetch from ending the loop, so the next
                    // pass retries after the delay.
                    runCatching {
                        val currentUser = userManager.saveUser()
                        if (currentUser.profile.emailVerified == true
                            && currentUser.profile.email == confirmEmailPreferences.confirmEmail
                        ) {
                            // The loop only stops once confirmEmail reads empty, so ending after
                            // the reward depends on clear() emptying it.
                            confirmEmailPreferences.clear()
                            increaseBonus()
                        }
                    }.onFailure { Logger.error(it, "Could not confirm email") }

                    delay(TimeUnit.SECONDS.toMillis(10))
                }
            },
            onError = {}
        )
    }

    private suspend fun increaseBonus() {
        // The coin amount is read from the config at grant time, and the same value is posted as
        // the event.
        moneyManager.grantBonus(BonusType.EMAIL_REWARD, configManager.source.rewardConfig.coins)
        presentManager.postEvent(configManager.source.rewardConfig.coins)
    }

    private fun buildConfirmEmailState(
        user: User?,
        config: CustomConfig,
        startTime: Long,
        type: ConfirmType
    ): ConfirmEmailData {
        val email = user?.profile?.email
        // Null user or null emailVerified counts as unverified, and CHAT also requires a logged-in
        // session.
        val shouldConfirmEmail = when (type) {
            ConfirmType.DEFAULT -> config.enableAndroidEmailConfirm
            ConfirmType.CHAT -> confirmEmailRepository.isLoggedIn && config.enableAndroidChatEmailConfirm
        } && user?.profile?.emailVerified != true

        val coinsReward = config.rewardConfig.coins
        // For example, a balance of 5 with a text cost of 10 gives 5 < 10, so the style is COINS,
        // while a balance of 10 gives DEFAULT.
        val coinsReceivedFromMessages =
            startTime < moneyManager.getMessageCost(MessageType.TEXT)
        val confirmEmailStyle = if (coinsReceivedFromMessages) {
            ConfirmEmailStyle.COINS
        } else {
            ConfirmEmailStyle.DEFAULT
        }
        return ConfirmEmailData(
            shouldConfirmEmail,
            confirmEmailStyle,
            email,
            coinsReward
        )
    }

}
