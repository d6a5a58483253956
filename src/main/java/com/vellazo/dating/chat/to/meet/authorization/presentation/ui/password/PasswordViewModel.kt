package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password

import app.logging.ErrorReporter
import app.attr.IntentProvider

import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignUpUseCase
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class PasswordViewModel(
    private val signUpData: SignUpData,
    private val signUpUseCase: SignUpUseCase,
    private val intentManager: IntentProvider,
    private val analytics: ErrorReporter,
) : BaseViewModel() {

  // Effects to be consumed by the view
  private val effectChannel = Channel<PasswordEffect>(Channel.BUFFERED)
  /**
   * receiveAsFlow hands each effect to only one collector, so an effect is consumed once, not
   * replayed.
   */
  val effects: Flow<PasswordEffect> = effectChannel.receiveAsFlow()

  private val mutablePassword = MutableStateFlow<String?>(null)
  val password: StateFlow<String?> = mutablePassword.asStateFlow()

  /**
   * Starts at 0, which is not a valid resource id.
   */
  private val mutableErrorResId = MutableStateFlow(0)
  val errorResId: StateFlow<Int> = mutableErrorResId.asStateFlow()

  private val mutableLoading = MutableStateFlow(false)
  val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

  fun onNextClicked() {
    analytics.trackEvent("RegStep4_Next")
    // trySend never suspends; if the buffered channel is full, the effect is not delivered.
    effectChannel.trySend(PasswordEffect.NextStep)

    // Sign-up request run through the base view model's request helper
    launchRequest(
        this,
        {
          submitting = true
          mutableLoading.value = true
        },
        { signUpUseCase(signUpData) },
        {
          submitting = false
          mutableLoading.value = false
          // ReplaceScreen is queued before Dismiss so the view gets the next screen's intent
          // before closing this one.
          effectChannel.trySend(PasswordEffect.ReplaceScreen(intentManager.mainScreenIntent()))
          effectChannel.trySend(PasswordEffect.Dismiss())
        },
        {
          // Success and failure both clear the flags, so the loading state always ends.
          submitting = false
          mutableLoading.value = false
          effectChannel.trySend(PasswordEffect.ShowMessage())
        },
    )
  }

  private var submitting = false
}
