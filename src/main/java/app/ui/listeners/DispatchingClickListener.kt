/*
 * Routes a click to one of three behaviours chosen by kind, casting host and data to the types
 * that behaviour needs; a host or data of the wrong type for its kind makes the cast throw. Kind 0
 * runs a snackbar action, and the other kinds flip a login or password screen's password field
 * between hidden and visible by sending an event to that screen's view model rather than changing
 * the field directly.
 */
package app.ui.listeners

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.View
import app.clicks.ActionClickHandler
import com.google.android.gms.internal.play_billing.a_2
import com.google.android.material.snackbar.Snackbar
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password.PasswordEffect
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password.PasswordFragment
import databinding.FragmentLoginBinding
import com.vellazo.dating.chat.to.meet.authorization.databinding.FragmentPasswordBinding

class DispatchingClickListener(
    val kind: Int,
    val host: Any,
    val data: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val snackbar = host as Snackbar
                val handler = data as ActionClickHandler<View>
                handler.onClick(view)
                // Runs after the handler, so the handler sees the click before b(1) is called on
                // the snackbar.
                snackbar.b(1)
            }

            1 -> {
                val fragment = host as LoginFragment
                val binding = data as FragmentLoginBinding
                with(fragment) {
                    // The toggle depends on the field's current transformation: a
                    // PasswordTransformationMethod becomes HideReturnsTransformationMethod, and
                    // anything else becomes PasswordTransformationMethod.
                    val currentTransformation: TransformationMethod = binding.etPassword.transformationMethod
                    a_2.o(viewModel.analytics, "SignUp_ShowPassword", null, null, 6)
                    // Ask the screen to toggle between hidden and visible password
                    val newTransformation: TransformationMethod =
                        if (currentTransformation is PasswordTransformationMethod) {
                            HideReturnsTransformationMethod.getInstance()
                        } else {
                            PasswordTransformationMethod.getInstance()
                        }
                    // trySend does not suspend and its result is not checked, so an event the
                    // channel refuses is lost without notice.
                    viewModel.events.trySend(LoginEvent.SetPasswordTransformationMethod(newTransformation))
                }
            }

            else -> {
                // Any kind other than 0 and 1 lands here, not only 2.
                val fragment = host as PasswordFragment
                val binding = data as FragmentPasswordBinding
                with(fragment) {
                    val currentTransformation: TransformationMethod = binding.tietPassword.transformationMethod
                    a_2.o(viewModel.analytics, "RegStep4_ShowPassword", null, null, 6)
                    // Ask the screen to toggle between hidden and visible password
                    val newTransformation: TransformationMethod =
                        if (currentTransformation is PasswordTransformationMethod) {
                            HideReturnsTransformationMethod.getInstance()
                        } else {
                            PasswordTransformationMethod.getInstance()
                        }
                    viewModel.eventChannel.trySend(PasswordEffect.UpdatePasswordTransformation(newTransformation))
                }
            }
        }
    }
}
