/*
 * Backs a delete-account screen with two actions: claiming a reward and deleting the account. Each
 * action goes through launchSafely with three blocks: one that clears the enabled flag, one for
 * the work, and an onComplete that sets the flag back. The enabledState flow exposes that flag.
 * The reward amount comes from the config holder. Events go out through a buffered channel exposed
 * as eventFlow, so each event reaches only one collector.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import com.vellazo.dating.chat.to.meet.domain.usecase.DeleteAccountRewardUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.DeleteAccountUseCase
import app.core2.MainViewModelHolder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.logging.ErrorReporter
import app.model.ScreenDestination
import app.navigation6.AppNavigator
import navigation4.ShopNavigation
import app.state3.StateHolder

class DeleteAccountViewModel(
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val deleteAccountRewardUseCase: DeleteAccountRewardUseCase,
    private val presentManager: MainViewModelHolder,
    private val analytics: ErrorReporter,
    private val navigationManager: AppNavigator,
    configManager: StateHolder
) : BaseViewModel() {

    /**
     * A buffered channel lets events be sent while no collector is active, within the buffer's
     * capacity.
     */
    private val events: Channel<DeleteAccountEvent> = Channel(Channel.BUFFERED)
    val eventFlow: Flow<DeleteAccountEvent> = events.receiveAsFlow()

    /**
     * Starts true, so the controls are usable before any click.
     */
    private val mutableEnabledState = MutableStateFlow(true)
    val enabledState: StateFlow<Boolean> = mutableEnabledState.asStateFlow()

    /**
     * Read from the config holder once, at construction; later config changes do not reach this
     * flow.
     */
    private val mutableRewardAmount = MutableStateFlow<Int>(configManager.source.rewardConfig.deleteAccountReward)
    val rewardAmount: StateFlow<Int> = mutableRewardAmount.asStateFlow()

    /**
     * Logs the click, grants the current reward amount, replaces the navigation stack, and then
     * passes that amount to presentManager, in that order.
     */
    fun onGetClicked() {
        launchSafely(
            this,
            { mutableEnabledState.value = false },
            {
                com.google.android.gms.internal.play_billing.a_2.o(analytics, "deleteaccount_Get", null, null, 6)
                // The same rewardAmount value goes to the use case and to postEvent below.
                deleteAccountRewardUseCase.execute(DeleteAccountRewardUseCase.Param(mutableRewardAmount.value))
                // The new stack lists Home first and the shop menu destination second.
                navigationManager.replaceStack(
                    listOf(ShopNavigation.HomeDestination, ShopNavigation.MenuDestination(ScreenDestination.ShopDestination()))
                )
                presentManager.postEvent(mutableRewardAmount.value)
            },
            onComplete = { mutableEnabledState.value = true }
        )
    }

    /**
     * Unlike onGetClicked, this neither navigates nor sends anything to presentManager; the only
     * step after logging is the use case call.
     */
    fun onDeleteAccountClicked() {
        launchSafely(
            this,
            { mutableEnabledState.value = false },
            {
                com.google.android.gms.internal.play_billing.a_2.o(analytics, "deleteaccount_Delete", null, null, 6)
                // The use case takes no input, so Unit is passed.
                deleteAccountUseCase.execute(Unit)
            },
            onComplete = { mutableEnabledState.value = true }
        )
    }
}
