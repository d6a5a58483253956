/*
 * Backs the coins confirmation screen by exposing the current user's email, the reward coin count
 * and a buffered stream of one-shot events. Here the only event it produces is navigation to the
 * email confirmation screen.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins

import androidx.navigation.ActionOnlyNavDirections
import app.state3.StateHolder
import com.valrovio.chat.to.flirt.R

import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
internal class CoinsConfirmViewModel @Inject constructor(
    settingStore: AppPreferences,
    configManager: StateHolder
) : BaseViewModel() {

    private val events: Channel<CoinsConfirmEvent> = Channel(Channel.BUFFERED)
    internal val eventFlow: Flow<CoinsConfirmEvent> = events.receiveAsFlow()

    /**
     * The flow is cold: each collector subscribes to the current-user StateFlow anew and receives
     * its email, or null.
     */
    internal val emailFlow = EmailFlow(settingStore.observeCurrentUser())

    /**
     * The coin count is read once, when the view model is constructed, and nothing in this class
     * writes mutableCoins afterward. Later reward config changes therefore do not reach coins.
     */
    private val mutableCoins: MutableStateFlow<Int> = MutableStateFlow(configManager.source.rewardConfig.coins)
    internal val coins = mutableCoins.asStateFlow()

    // Opens the email confirmation screen, where the email can be changed; this screen closes.
    fun onChangeEmail() {
        events.trySend(CoinsConfirmEvent.Navigate(ActionOnlyNavDirections(R.id.toConfirmEmailFragment)))
    }
}
