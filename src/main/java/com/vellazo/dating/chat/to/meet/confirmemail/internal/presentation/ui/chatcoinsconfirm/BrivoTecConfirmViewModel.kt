/*
 * Holds the confirm screen's state and a queue of one-shot events. The state starts with a
 * description naming the user given to the factory. The init block then combines the stored
 * current user with the config holder's state flow, and on each emission copies the display name,
 * e-mail and reward coins into the state. Collection runs in viewModelScope, so it stops when the
 * view model is cleared. Events pass through a buffered channel exposed as events, where each
 * event reaches only one collector.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatcoinsconfirm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.brivotec.BrivoTecConfirmState
import app.session3.LoginSession
import app.state3.StateHolder

import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

import ui.message.StringResWrapper

class BrivoTecConfirmViewModel(
    internal val userName: String,
    private val settingStore: AppPreferences,
    private val configManager: StateHolder,
    internal val confirmEmailRepository: LoginSession
) : BaseViewModel() {

    class BrivoTecConfirmViewModelFactory @AssistedInject constructor(
        @Assisted private val userName: String,
        private val settingStore: AppPreferences,
        private val configManager: StateHolder,
        private val confirmEmailRepository: LoginSession
    ) : ViewModelProvider.Factory {

        @dagger.assisted.AssistedFactory
        interface AssistedFactory {
            /**
             * Takes only the user name at runtime; Dagger supplies the other constructor
             * parameters from the graph.
             */
            fun create(userName: String): BrivoTecConfirmViewModelFactory
        }

        /**
         * Ignores modelClass and always builds this view model, so the unchecked cast holds only
         * when requested for BrivoTecConfirmViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return BrivoTecConfirmViewModel(
                userName,
                settingStore,
                configManager,
                confirmEmailRepository
            ) as T
        }
    }

    /**
     * With BUFFERED capacity, a send suspends only once the default-sized buffer is full and no
     * collector is draining it.
     */
    internal val eventChannel = Channel<BrivoTecConfirmEvent>(Channel.BUFFERED)
    val events: Flow<BrivoTecConfirmEvent> = eventChannel.receiveAsFlow()

    private val mutableState = MutableStateFlow(
        BrivoTecConfirmState(
            description = StringResWrapper(
                R.string.user_receive_message_format,
                listOf(userName)
            )
        )
    )
    val state: StateFlow<BrivoTecConfirmState> = mutableState.asStateFlow()

    private var refreshJob: Job? = null

    init {
        // Keeps the greeting, e-mail and reward coins in sync with the current user and config
        refreshJob?.cancel()
        refreshJob = combine(
            settingStore.observeCurrentUser(),
            configManager.stateFlow
        ) { currentUser, updatedState ->
            val displayName = currentUser?.profile?.userName.orEmpty()
            val email = currentUser?.profile?.email.orEmpty()
            val rewardCoins = updatedState.rewardConfig.coins
            // update applies the change atomically, and copy keeps the description set in the
            // initial state.
            mutableState.update {
                it.copy(
                    title = StringResWrapper(R.string.hello_format, listOf(displayName)),
                    email = email,
                    coins = rewardCoins
                )
            }
        }.launchIn(viewModelScope)
    }
}
