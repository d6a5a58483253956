/*
 * Holds the state and one-shot events of the email confirmation screen and sends verification
 * links through VerifyEmailUseCase. Four mutable flows (the stored ScreenState, the typed email,
 * the edit-mode flag and the loading flag) are combined into uiState, which the screen observes.
 * Events go through a buffered channel that is read as eventFlow. On creation it reads the current
 * user's email and, if there is one, sends the first link at once. Later sends come from
 * SendLinkClickHandler, which works directly on these public flows. Errors from either path become
 * a ShowMessage event.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm

import com.vellazo.dating.chat.to.meet.core.base.launchSafely

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.confirmemail.internal.domain.usecase.VerifyEmailUseCase
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.toStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import app.ui2.toErrorMessage
import ui.message.StringResWrapper
import app.profile4.ToastEventSource

internal class ConfirmEmailViewModel(
    val isFirstTime: Boolean,
    val settingStore: AppPreferences,
    val verifyEmailUseCase: VerifyEmailUseCase,
    val toastSender: ToastEventSource
) : BaseViewModel() {

    /**
     * Buffered, so trySend can queue events while nothing collects; trySend returns a failure
     * instead of suspending when the buffer is full.
     */
    val events = Channel<ConfirmEmailEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector, and a consumed event is gone, so it is
     * not replayed to a new collector.
     */
    val eventFlow: Flow<ConfirmEmailEvent> = events.receiveAsFlow()

    /**
     * True switches to edit mode: the send button and edit field show, the stored email hides, and
     * the description becomes the secure-profile text with no arguments.
     */
    val isSendLinkVisible = MutableStateFlow(false)
    /**
     * Null or empty keeps the send button disabled; the click handler reads it with orEmpty.
     */
    val emailInput = MutableStateFlow<String?>(null)
    /**
     * While true, the send button and the stored email are disabled; each request sets it in
     * onStart and clears it in onComplete.
     */
    val isLoading = MutableStateFlow(false)

    /**
     * Carries the fields the combine passes through unchanged, such as initEmail and
     * emailErrorResId; the click handler updates it directly.
     */
    val state: MutableStateFlow<ScreenState>
    val uiState: StateFlow<ScreenState>

    init {
        // Reads the current user's value once, so a later change does not update initEmail. A
        // missing user, profile or email gives an empty string, which skips the first send.
        val initEmail = settingStore.observeCurrentUser().value?.profile?.email.orEmpty()
        // Only the starting description: uiState's initial value is state.value, and every
        // combined emission rebuilds the description.
        val descriptionRes = StringResWrapper(R.string.confirmation_email_description_one, listOf(initEmail))
        state = MutableStateFlow(
            ScreenState(
                isSendLinkButtonEnabled = false,
                isSendLinkButtonVisible = false,
                isError = false,
                description = descriptionRes,
                isInitEmailVisible = false,
                isInitEmailEnabled = false,
                initEmail = initEmail,
                isEditEmailVisible = false,
                emailErrorResId = null
            )
        )
        // Derives the visible screen state from the stored state, the typed email, the edit mode and the loading flag.
        uiState = combine(state, emailInput, isSendLinkVisible, isLoading) { state, emailInput, isSendLinkVisible, isLoading ->
            state.copy(
                isSendLinkButtonEnabled = !isLoading && !emailInput.isNullOrEmpty(),
                isSendLinkButtonVisible = isSendLinkVisible,
                description = StringResWrapper(if (isSendLinkVisible) R.string.for_secure_profile else R.string.confirmation_email_description_one, if (isSendLinkVisible) null else listOf(state.initEmail)),
                isInitEmailVisible = !isSendLinkVisible,
                isInitEmailEnabled = !isLoading,
                isEditEmailVisible = isSendLinkVisible,
            )
        }.toStateFlow(viewModelScope, state.value)
        // Must follow the state assignment because the request reads state.value.initEmail; it
        // runs every time this view model is created with a non-empty stored email.
        if (state.value.initEmail.isNotEmpty()) sendFirstVerifyEmail()
    }

    // Sends the verification link to the stored email as soon as the screen opens.
    private fun sendFirstVerifyEmail() {
        // isFirstTime is passed as shouldSendCoins; getOrThrow turns a failed Result into an
        // exception so that it reaches handleError.
        launchSafely(
            scope = this,
            onStart = { isLoading.value = true },
            action = {
                verifyEmailUseCase(VerifyEmailUseCase.Param(email = state.value.initEmail, shouldSendCoins = isFirstTime)).getOrThrow()
            },
            onError = ::handleError,
            onComplete = { isLoading.value = false }
        )
    }

    // A failed request is shown as a message on the screen.
    fun handleError(error: Throwable) {
        // trySend does not suspend, so it can be called from the error callback; the
        // could-not-verify string resource is passed to toErrorMessage along with the error.
        events.trySend(ConfirmEmailEvent.ShowMessage(error.toErrorMessage(R.string.could_not_verify_email)))
    }

    /**
     * Everything the screen renders. The combine overwrites the two send-button flags, description
     * and both init-email flags, so values set for them in state never reach uiState.
     */
    data class ScreenState(
        val isSendLinkButtonEnabled: Boolean,
        val isSendLinkButtonVisible: Boolean,
        val isError: Boolean,
        val description: StringResWrapper,
        val isInitEmailVisible: Boolean,
        val isInitEmailEnabled: Boolean,
        val initEmail: String,
        val isEditEmailVisible: Boolean,
        @param:StringRes val emailErrorResId: Int?
    ) {
        /**
         * Prints every field under the label ScreenU instead of the data class's default format.
         */
        override fun toString(): String {
            return "ScreenU(" +
                "isSendLinkButtonEnabled=$isSendLinkButtonEnabled, " +
                "isSendLinkButtonVisible=$isSendLinkButtonVisible, " +
                "isError=$isError, " +
                "description=$description, " +
                "isInitEmailVisible=$isInitEmailVisible, " +
                "isInitEmailEnabled=$isInitEmailEnabled, " +
                "initEmail=$initEmail, " +
                "isEditEmailVisible=$isEditEmailVisible, " +
                "emailErrorResId=$emailErrorResId" +
                ")"
        }
    }

    /**
     * Holds the constructor arguments so a ViewModelProvider can build the view model, which has
     * no no-argument constructor.
     */
    class ConfirmEmailViewModelFactory(
        private val isFirstTime: Boolean,
        private val settingStore: AppPreferences,
        private val verifyEmailUseCase: VerifyEmailUseCase,
        private val toastSender: ToastEventSource
    ) : ViewModelProvider.Factory {

        /**
         * Ignores modelClass and always returns a new ConfirmEmailViewModel cast to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ConfirmEmailViewModel(isFirstTime, settingStore, verifyEmailUseCase, toastSender) as T
        }

        /**
         * Takes only isFirstTime; the other three arguments must come from whoever implements it.
         */
        fun interface ConfirmEmailViewModelFactoryAssistedFactory {
            fun create(isFirstTime: Boolean): ConfirmEmailViewModelFactory
        }
    }
}
