/*
 * Runs the login screen: typing in the email and password fields goes to LoginViewModel, and the
 * login and forgot-password buttons call it too. The view model answers through one event flow,
 * which this fragment turns into text, toasts, navigation or finishing the activity, and through
 * three state flows for the field errors and the login button's enabled state. A fragment result
 * listener, added in onCreate and removed in onDestroy, gives the email field the focus back after
 * the recovery info dialog closes.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.di3.KoinProvider
import app.onboarding.LoginEditorActionListener
import app.ui.FocusUtils
import app.ui.base.BaseLayoutFragment
import app.ui.getStringOrNull
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import com.google.android.gms.internal.play_billing.o
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectLatestIn
import databinding.FragmentLoginBinding
import databinding.LoginBinding
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class LoginFragment : BaseLayoutFragment(R.layout.fragment_login), KoinComponent {

    val viewModel: LoginViewModel by viewModel()

    /**
     * The email field; fragment_login also holds the views of FragmentLoginBinding, so both
     * bindings read the same view tree.
     */
    val bindingDelegate = viewBinding { fragment: Fragment -> LoginBinding.bind(fragment.requireView()) }
    private val emailBinding: LoginBinding by bindingDelegate

    private val viewBinding by viewBinding { fragment: Fragment -> FragmentLoginBinding.bind(fragment.requireView()) }

    /**
     * Koin lookups made through this KoinComponent use the container KoinProvider returns.
     */
    override fun getKoin(): Koin = KoinProvider.getKoin()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The recovery info dialog reports its close; the email field then takes the focus again.
        setFragmentResultListener("REQUEST_KEY_RECOVERY_INFO") { _, _ ->
            runCatching { emailBinding.tietEmail.postDelayed(EmailFieldAction(this), 100L) }
        }
    }

    override fun onDestroy() {
        // Removes the listener added in onCreate, so the fragment manager drops its reference to
        // this fragment.
        clearFragmentResultListener("REQUEST_KEY_RECOVERY_INFO")
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)
        // The email field comes from the second binding; every other view here comes from
        // viewBinding through the with receiver.
        val tietEmail = emailBinding.tietEmail

        // Each listener passes only its own field as a named argument, so the view model updates
        // one input at a time.
        tietEmail.doAfterTextChanged { viewModel.onInputChanged(email = it.toString()) }
        etPassword.doAfterTextChanged { viewModel.onInputChanged(password = it.toString()) }
        etPassword.setOnEditorActionListener(LoginEditorActionListener(this@LoginFragment))
        bLogin.setDebouncedClickListener { viewModel.onDoneClicked() }
        bForgotPassword.setDebouncedClickListener {
            // Only the event name is given, so attributes and destinations fall back to null and
            // the event goes to every active service.
            viewModel.analytics.o("SignUp_ForgotPassword")
            // Forgot-password goes through the same event channel as the view model's own events.
            // trySend does not suspend, and its result is ignored.
            viewModel.events.trySend(LoginEvent.ShowScreen(ActionOnlyNavDirections(R.id.toPasswordRecoveryFragment)))
        }

        // Each event is handled once: the flow reads from the view model's channel.
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is LoginEvent.SetEmail -> tietEmail.setText(event.email)
                is LoginEvent.ShowMessage -> showErrorToast(event.errorMessage)
                is LoginEvent.CloseScreen -> {
                    startActivity(event.intentToStart)
                    // Finishing after the start removes the login screen from the back stack, so
                    // Back does not return to it.
                    requireActivity().finish()
                }
                is LoginEvent.ShowScreen -> findNavController().navigate(event.navDirections)
                is LoginEvent.SetPasswordTransformationMethod -> {
                    etPassword.transformationMethod = event.transformationMethod
                    // Moves the cursor to the end of the typed password after the show/hide
                    // switch.
                    etPassword.setSelection(etPassword.length())
                }
                is LoginEvent.Loading -> FocusUtils.hideKeyboard(this@LoginFragment)
            }
        }.collectIn(viewLifecycleOwner)

        // The errors hold a string resource id or null.
        viewModel.emailErrorFlow.collectLatestIn(viewLifecycleOwner) {
            // A null resource id leads to a null error, which removes the error shown on the
            // field.
            tietEmail.error = this@LoginFragment.getStringOrNull(it)
        }
        viewModel.passwordErrorFlow.collectLatestIn(viewLifecycleOwner) {
            etPassword.error = this@LoginFragment.getStringOrNull(it)
        }
        // Like every collector here, this one stops below STARTED and gets the latest state again
        // when the screen restarts.
        viewModel.submitEnabledFlow.collectIn(viewLifecycleOwner) { bLogin.isEnabled = it }
    }

    /**
     * Puts the focus back on the email field and opens the keyboard, after the recovery info
     * dialog closes.
     */
    class EmailFieldAction(private val fragment: LoginFragment) : Runnable {
        override fun run() {
            // Runs 100 ms after the dialog result, as scheduled by postDelayed in onCreate.
            FocusUtils.showKeyboard(fragment.emailBinding.tietEmail)
        }
    }

    companion object {
        /** The delegated properties in declaration order: [0] is the email binding. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(LoginFragment::emailBinding)
    }
}
