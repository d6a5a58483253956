package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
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
import com.vellazo.dating.chat.to.meet.core.base.launchRequest

class PasswordViewModel(
    internal val signUpData: SignUpData,
    internal val signUpUseCase: SignUpUseCase,
    internal val intentManager: IntentProvider,
    internal val analytics: ErrorReporter,
) : BaseViewModel() {

  // Effects to be consumed by the view
  internal val effectChannel = Channel<PasswordEffect>(Channel.BUFFERED)
  /**
   * receiveAsFlow hands each effect to only one collector, so an effect is consumed once, not
   * replayed.
   */
  val effects: Flow<PasswordEffect> = effectChannel.receiveAsFlow()

  internal val mutablePassword = MutableStateFlow<String?>(null)
  val password: StateFlow<String?> = mutablePassword.asStateFlow()

  /**
   * Starts at 0, which is not a valid resource id.
   */
  internal val mutableErrorResId = MutableStateFlow(0)
  val errorResId: StateFlow<Int> = mutableErrorResId.asStateFlow()

  internal val mutableLoading = MutableStateFlow(false)
  val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

  /**
   * Whether the entered password is strong enough for Next; the screen sets it on each edit.
   */
  internal val mutableReadyToNext = MutableStateFlow(false)
  val readyToNext: StateFlow<Boolean> = mutableReadyToNext.asStateFlow()

  /**
   * The password input event is logged once per view model.
   */
  var isPasswordInputLogged = false

  // Toggles between hidden and visible password; the screen applies the mode it gets back.
  fun onPasswordVisibilityClicked(current: TransformationMethod?) {
    com.google.android.gms.internal.play_billing.a_2.o(analytics, "RegStep4_ShowPassword", null, null, 6)
    val next = if (current is PasswordTransformationMethod) {
      HideReturnsTransformationMethod.getInstance()
    } else {
      PasswordTransformationMethod.getInstance()
    }
    effectChannel.trySend(PasswordEffect.SetPasswordTransformationMethod(next))
  }

  fun onNextClicked() {
    com.google.android.gms.internal.play_billing.a_2.o(analytics, "RegStep4_Next", null, null, 6)
    // trySend never suspends; if the buffered channel is full, the effect is not delivered.
    effectChannel.trySend(PasswordEffect.NextStep)

    // Sign-up request run through the base view model's request helper
    launchSafe(
        {
          submitting = true
          mutableLoading.value = true
        },
        {
          // ReplaceScreen (sent by the steps) is queued before Dismiss so the view gets the next
          // screen's intent before closing this one.
          onNextClickedSteps()
          effectChannel.trySend(PasswordEffect.Dismiss())
        },
        { onSignUpFailed(it) },
        {
          // Success and failure both clear the flags, so the loading state always ends.
          submitting = false
          mutableLoading.value = false
        },
    )
  }

  private var submitting = false
}
