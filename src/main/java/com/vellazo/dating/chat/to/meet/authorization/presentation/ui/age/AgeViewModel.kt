/*
 * Drives the age step of sign-up and reports results to the screen as one-shot events. The age
 * list is loaded once, and the chosen age and loading flag together enable the next button. Social
 * sign-in registers by token with the gender and age. Otherwise sign-up runs, and an email that is
 * already registered leads to a sign-in attempt. A failed sign-in other than an unknown error
 * sends the user to the email step with the age kept.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age

import androidx.lifecycle.viewModelScope
import app.age.ToEmailFragmentDirections
import app.attr.AsyncDataSource
import app.attr.IntentProvider
import app.function.IntListSupplier
import app.logging.ErrorReporter
import com.vellazo.dating.chat.to.meet.authorization.common.AuthorizationError
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.RegisterByTokenUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignInUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignUpUseCase
import com.vellazo.dating.chat.to.meet.authorization.presentation.widget.DotView
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class AgeViewModel(
    internal val signUpData: SignUpData,
    internal val isSocialAuth: Boolean,
    getAgesUseCase: IntListSupplier,
    val analytics: ErrorReporter,
    private val intentManager: IntentProvider,
    private val registerByTokenUseCase: RegisterByTokenUseCase,
    private val signUpUseCase: SignUpUseCase,
    private val signInUseCase: SignInUseCase,
    private val settingStore: AppPreferences,
    private val profileContract: AsyncDataSource,
) : BaseViewModel() {

    /**
     * Buffered, so events sent before the screen collects are queued. With receiveAsFlow, each
     * event reaches just one collector.
     */
    internal val events = Channel<AgeUiEvent>(Channel.BUFFERED)
    val eventFlow: Flow<AgeUiEvent> = events.receiveAsFlow()

    val selectedAge = MutableStateFlow<Int?>(null)
    val selectedAgeFlow: StateFlow<Int?> = selectedAge.asStateFlow()

    /**
     * Eagerly starts loading the list when the view model is created. The list is empty until the
     * supplier returns.
     */
    val ages = flow { emit(getAgesUseCase()) }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /**
     * The error shown under the age field: a string resource id, or null for none.
     */
    val errorMessage = MutableStateFlow<Int?>(null)

    /**
     * No selection gives an empty string rather than "null".
     */
    val ageText = selectedAge.map { it?.toString() ?: "" }
    /**
     * Social sign-in uses short dots instead of normal ones.
     */
    val dotTypes = flowOf(if (isSocialAuth) DotView.DotType.SHORT else DotView.DotType.NORMAL)

    internal val isLoading = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = isLoading.asStateFlow()

    /**
     * Each change in loading restarts the inner map over the selection. For example, age 25 and
     * not loading gives true, and loading gives false whatever the age. The value is false until
     * first collected.
     */
    val isNextButtonEnabled = isLoading.flatMapLatest { isLoading ->
        selectedAge.map {
            !isLoading && it != null
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        false
    )

    suspend fun socialAuth(age: Int) {
        // Nothing is caught here, so a failed registration reaches the caller and no close event
        // is sent.
        registerByTokenUseCase(RegisterByTokenUseCase.Param(signUpData.gender, age))
        events.send(AgeUiEvent.CloseScreen(intentManager.createIntent()))
    }

    suspend fun signUp(data: SignUpData) {
        // A failed profile load or save does not stop the flow; only the sign-up itself decides.
        runCatching {
            signUpUseCase(data)
            profileContract.fetchUser().mapCatching {
                profileContract.saveValue(data.email, data.password)
            }
        }.onFailure { e ->
            when (e) {
                is AuthorizationError.EmailAlreadyRegistered -> signIn(data)
                else -> throw e
            }
        }.onSuccess {
            // Runs only when sign-up did not throw. The already-registered path goes through
            // signIn and never sets this flag.
            settingStore.shouldShowPasswordInfo = true
            events.send(AgeUiEvent.CloseScreen(intentManager.createIntent()))
        }
    }

    private suspend fun signIn(signUpData: SignUpData) {
        runCatching {
            // A null email or password is sent as an empty string.
            signInUseCase(SignInUseCase.Param(signUpData.email.orEmpty(), signUpData.password.orEmpty()))
        }.onFailure { e ->
            if (e is AuthorizationError.Unknown) throw e
            // Any failure except an unknown error falls back to the email step with the entered
            // age.
            updateAge(signUpData.age)
        }.onSuccess {
            events.send(AgeUiEvent.CloseScreen(intentManager.createIntent()))
        }
    }

    fun updateAge(age: Int) {
        // trySend does not suspend, so this also works outside a coroutine. The copy is made from
        // the constructor's sign-up data, not from data passed to signIn.
        events.trySend(AgeUiEvent.ShowScreen(ToEmailFragmentDirections(signUpData.copy(age = age))))
    }
}
