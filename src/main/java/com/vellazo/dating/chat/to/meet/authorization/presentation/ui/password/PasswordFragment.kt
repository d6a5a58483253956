package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseLayoutFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.observe
import com.vellazo.dating.chat.to.meet.core.collectIn
import app.di3.KoinProvider
import kotlinx.coroutines.flow.onEach
import navigation.signup.PasswordFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import utils.getScreenMetrics
import app.ui.FocusUtils
import app.ui.setDebouncedClickListener
import app.ui.showToast
import validation.PasswordRules

class PasswordFragment :
  BaseLayoutFragment(R.layout.fragment_password),
  KoinComponent {

  private val args: PasswordFragmentArgs by navArgs()

  private val viewBinding by viewBinding(ViewBindingFactory())

  /**
   * The view model is created with args.signUpData as a parameter, so the navigation arguments
   * must carry it before the view model is first accessed.
   */
  internal val viewModel: PasswordViewModel by viewModel { parametersOf(args.signUpData) }

  /**
   * Koin lookups from this fragment, including the view model, go to the authorization Koin.
   */
  override fun getKoin(): Koin = KoinProvider.getKoin()

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ): Unit = with(viewBinding) {
    super.onViewCreated(view, savedInstanceState)

    // Set the height of the background image view to the height of the screen.
    ivBackground.updateLayoutParams<ViewGroup.LayoutParams> {
      height = requireActivity().getScreenMetrics().height
    }

    // Set a click listener for the end icon of the password TextInputLayout
    tilPassword.setEndIconOnClickListener {
      // The view model decides the new mode from the current one and sends it back as
      // SetPasswordTransformationMethod.
      viewModel.onPasswordVisibilityClicked(tietPassword.transformationMethod)
    }

    // Set a TextWatcher to the password EditText
    tietPassword.doAfterTextChanged { text ->
      val password = text.toString().trim()
      // The input event is logged only once
      if (!viewModel.isPasswordInputLogged) {
        com.google.android.gms.internal.play_billing.a_2.o(
          viewModel.analytics,
          "RegStep4_PasswordInput",
          null,
          null,
          6
        )
        // The flag lives on the view model, so a recreated fragment does not log the event again.
        viewModel.isPasswordInputLogged = true
      }
      // A strong password scores 100, otherwise 10 points per character (at most 60)
      // plus 10 points when the bonus pattern matches
      val strength = if (PasswordRules.strongPasswordRule.matches(password)) {
        // Example: "abc" without the bonus scores 30, and seven or more characters cap at 60, or
        // 70 with the bonus, so only the strong rule reaches 100.
        100
      } else {
        (if (PasswordRules.bonusPattern.matcher(password).matches()) 10 else 0) +
          ((password.length * 10).takeIf { it < 60 } ?: 60)
      }
      viewModel.mutableErrorResId.value = strength
      // This reads the value just written above, so Next is enabled only when the strength is
      // exactly 100.
      viewModel.mutableReadyToNext.value = viewModel.errorResId.value == 100
      // The trimmed text is stored, so leading and trailing spaces never reach sign-up.
      viewModel.mutablePassword.value = password
    }

    // Request focus on the password EditText and show the keyboard.
    FocusUtils.showKeyboard(tietPassword)

    // Set a click listener for the Next button
    bNext.setDebouncedClickListener(NextButtonClickHandler(this@PasswordFragment))

    // Collect the effects emitted by the view model
    viewModel.effects.onEach { effect ->
      when (effect) {
        is PasswordEffect.Dismiss -> findNavController().navigateUp()

        is PasswordEffect.ReplaceScreen -> {
          startActivity(effect.intent)
          requireActivity().finish()
        }

        is PasswordEffect.NextStep -> {
          FocusUtils.hideKeyboard(this@PasswordFragment)
        }

        is PasswordEffect.ShowMessage -> showToast(effect.resId)

        is PasswordEffect.NavigateUpWithError -> {
          // The result key is TAG, so the receiving screen must listen under the same key.
          setFragmentResult(
            TAG,
            bundleOf(KEY_EMAIL_ERROR to effect.resId)
          )
          findNavController().navigateUp()
        }

        is PasswordEffect.SetPasswordTransformationMethod -> {
          tietPassword.transformationMethod = effect.transformationMethod
          // Moves the caret back to the end of the text after the mode change.
          tietPassword.setSelection(tietPassword.length())
        }
      }
    }.observe(viewLifecycleOwner)

    viewModel.readyToNext.onEach { enabled ->
      // Set bNext button enabled if data entered
      bNext.isEnabled = enabled
    }.observe(viewLifecycleOwner)

    viewModel.errorResId.collectIn(viewLifecycleOwner) { resId ->
      // Show the password strength in the progress view
      ppvProgress.progress = resId
    }
  }


  companion object {
    val TAG: String = PasswordFragment::class.java.name
    const val KEY_EMAIL_ERROR = "KEY_EMAIL_ERROR"
  }
}
