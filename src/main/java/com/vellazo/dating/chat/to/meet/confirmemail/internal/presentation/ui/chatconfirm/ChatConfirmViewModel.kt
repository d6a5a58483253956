/*
 * Drives a dialog in which the user types an email and asks for a verification email to be sent.
 * Screen actions enter through dispatchEvent, which either edits the single ChatConfirmStateUi
 * held in a StateFlow or starts a send. One-shot results, such as errors, leave through a buffered
 * channel exposed as events. Factory builds the view model: its assisted Provider takes the user
 * name and coin flag at runtime, and injection supplies the rest.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatconfirm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.chat.confirm.ChatConfirmStateUi
import ui.message.StringResWrapper
import app.profile4.ToastEventSource
import app.session3.LoginSession
import app.state3.StateHolder

import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.confirmemail.internal.domain.usecase.VerifyEmailUseCase
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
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
import kotlinx.coroutines.launch
import app.ui2.toErrorMessage

/**
 * The dependencies that are internal rather than private can be read by any code in the module
 * that holds this instance, such as the OnResendClickedFunction that resend builds from it.
 */
internal class ChatConfirmViewModel(
    userName: String,
    internal val shouldSendCoins: Boolean,
    private val settingStore: AppPreferences,
    private val configManager: StateHolder,
    internal val verifyEmailUseCase: VerifyEmailUseCase,
    internal val toastSender: ToastEventSource,
    internal val confirmEmailRepository: LoginSession,
) : BaseViewModel() {

    /**
     * trySend never suspends; if the buffer is full the effect is dropped. receiveAsFlow hands
     * each effect to one collector only, and effects sent before the UI starts collecting wait in
     * the buffer.
     */
    internal val eventChannel = Channel<ChatConfirmEffect>(Channel.BUFFERED)
    val events: Flow<ChatConfirmEffect> = eventChannel.receiveAsFlow()

    /**
     * The description starts as the user_receive_message_format resource with the user name as its
     * only format argument; the other fields keep their defaults.
     */
    internal val mutableUiState = MutableStateFlow(
        ChatConfirmStateUi(
            description = StringResWrapper(
                R.string.user_receive_message_format,
                listOf(userName)
            )
        )
    )
    val uiState: StateFlow<ChatConfirmStateUi> = mutableUiState.asStateFlow()

    // Set before the first combined update arrives
    private var isFirstUpdate = true

    private var refreshJob: Job? = null

    init {
        refreshJob?.cancel()
        // combine emits only after both sources have emitted once, then again on each new value
        // from either; launchIn binds the collection to viewModelScope, so it stops when the view
        // model is cleared.
        refreshJob = combine(
            flow = settingStore.observeCurrentUser(),
            flow2 = configManager.stateFlow,
        ) { user, config ->
        }.launchIn(viewModelScope)
    }

    /**
     * The screen's actions: ResendEmail carries each edit of the email field, Retry is a tap on the
     * field (it clears the field's error), Confirm (the button) sends the verification email, Close
     * ends the dialog.
     */
    fun dispatchEvent(event: ChatConfirmEvent) {
        when (event) {
            is ChatConfirmEvent.ResendEmail -> mutableUiState.update { it.copy(email = event.email) }
            ChatConfirmEvent.Retry -> mutableUiState.update { it.copy(emailErrorResId = null) }
            ChatConfirmEvent.Confirm -> resend()
            ChatConfirmEvent.Close -> eventChannel.trySend(ChatConfirmEffect.EmailVerified)
        }
    }

    private fun resend() {
        // Each Confirm tap launches its own coroutine, so repeated taps can run sends
        // concurrently.
        viewModelScope.launch {
            // Any exception from the send becomes a ShowError effect, whose message comes from
            // toErrorMessage with could_not_verify_email passed as the resource.
            runCatching { OnResendClickedFunction(this@ChatConfirmViewModel)() }
                .onFailure { eventChannel.trySend(ChatConfirmEffect.ShowError(it.toErrorMessage(R.string.could_not_verify_email))) }
        }
    }

    /**
     * Creates [ChatConfirmViewModel] with the assisted user name and whether confirming sends coins.
     */
    class Factory @AssistedInject constructor(
        @Assisted private val userName: String,
        @Assisted private val shouldSendCoins: Boolean,
        private val settingStore: AppPreferences,
        private val configManager: StateHolder,
        private val verifyEmailUseCase: VerifyEmailUseCase,
        private val toastSender: ToastEventSource,
        private val confirmEmailRepository: LoginSession,
    ) : ViewModelProvider.Factory {

        /**
         * create ignores modelClass and always builds a ChatConfirmViewModel, so the cast fails at
         * the call site if another type is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ChatConfirmViewModel(
                userName,
                shouldSendCoins,
                settingStore,
                configManager,
                verifyEmailUseCase,
                toastSender,
                confirmEmailRepository
            ) as T

        /**
         * Callers supply userName and shouldSendCoins at runtime. The remaining dependencies come
         * from injection.
         */
        @AssistedFactory
        interface Provider {
            fun create(userName: String, shouldSendCoins: Boolean): Factory
        }
    }
}
