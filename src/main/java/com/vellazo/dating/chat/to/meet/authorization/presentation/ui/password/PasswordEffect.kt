/*
 * Commands the password view model queues for the view, one per event: change password masking,
 * show a message, navigate up with an error, replace the screen, dismiss, or advance.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password

import android.content.Intent
import android.text.method.TransformationMethod

import androidx.annotation.StringRes

import com.valrovio.chat.to.flirt.R

sealed class PasswordEffect {
  data class SetPasswordTransformationMethod(
      val transformationMethod: TransformationMethod
  ) : PasswordEffect()

  data class ShowMessage(@StringRes val resId: Int = R.string.register_failed) : PasswordEffect()

  data class NavigateUpWithError(@StringRes val resId: Int = R.string.email_already_exists) :
      PasswordEffect()

  data class ReplaceScreen(val intent: Intent) : PasswordEffect()

  /**
   * A plain class, so two Dismiss instances are never equal.
   */
  class Dismiss : PasswordEffect()

  object NextStep : PasswordEffect()
}
