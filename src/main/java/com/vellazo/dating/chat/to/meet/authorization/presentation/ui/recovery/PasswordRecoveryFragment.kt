/*
 * Hosts the password recovery form: each edit of the email field is trimmed and passed to
 * PasswordRecoveryViewModel, and the send button calls onSendClicked. The screen then renders
 * whatever the view model publishes. One-off actions from its channel hide the keyboard, show an
 * error toast or replace this screen with the next destination. Two state flows drive the field's
 * error text and whether the send button is enabled. All collectors are tied to
 * viewLifecycleOwner, so they are set up again each time the view is recreated.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.databinding.FragmentPasswordRecoveryBinding
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectWhenStarted
import app.ui.base.BaseLayoutFragment
import app.ui.FocusUtils
import app.ui.FocusUtils.goBack
import app.ui.getStringOrNull
import app.ui.openCookiePolicy
import app.ui.openPrivacyPolicy
import app.ui.openRules
import app.ui.openTerms
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import app.ui.showToast
import utils.getScreenMetrics
import by.kirich1409.viewbindingdelegate.viewBinding
import app.di3.KoinProvider
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import kotlinx.coroutines.flow.onEach
import legal.LegalLinkBinder

class PasswordRecoveryFragment : BaseLayoutFragment(R.layout.fragment_password_recovery), KoinComponent {

    /**
     * Binds to the already inflated layout, so the binding can only be read once the fragment's
     * view exists, from onViewCreated onward.
     */
    private val viewBinding: FragmentPasswordRecoveryBinding by viewBinding { fragment: Fragment ->
        FragmentPasswordRecoveryBinding.bind(fragment.requireView())
    }

    // Resolves the view model from the DI scope attached to this fragment.
    val viewModel: PasswordRecoveryViewModel by viewModel()

    // Container this screen resolves its dependencies from.
    override fun getKoin(): Koin = KoinProvider.getKoin()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)

            with(ivBackground) {
                // Pins the background to the full screen height from the activity's metrics, so
                // its size does not follow the content's height.
                layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                    height = requireActivity().getScreenMetrics().height
                }
            }

            with(tietEmail) {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(
                        s: Editable?
                    ) {
                        val email = s.toString().trim()

                        viewModel.onEmailEntered(email)
                    }
                })
                // Drops the focus from the email field on an IME action.
                setOnEditorActionListener { _, _, _ ->
                    viewBinding.tietEmail.clearFocus()
                    // Returning false reports the action as not consumed, so the default IME
                    // handling still runs after the focus is cleared.
                    false
                }
                FocusUtils.setupEditText(this)
            }

            // The debounced listener guards against rapid repeated taps each starting a separate
            // recovery request.
            bSend.setDebouncedClickListener {
                viewModel.onSendClicked()
            }

            // The four link callbacks in the policy text open the matching legal page through the
            // shared app.ui helpers.
            with(LegalLinkBinder) {
                tvPolicy.bindLegalLinks(
                    onTermsClicked = { openTerms() },
                    onPrivacyPolicyClicked = { openPrivacyPolicy() },
                    onCookieClicked = { openCookiePolicy() },
                    onModerationClicked = { openRules() },
                )
            }

            // The actions come from a channel, so each event is delivered to one collector only
            // once. Dismiss and ShowProgress both only hide the keyboard here.
            viewModel.actions
                .onEach { action ->
                    when (action) {
                        is PasswordRecoveryActions.Dismiss -> FocusUtils.hideKeyboard(this@PasswordRecoveryFragment)
                        is PasswordRecoveryActions.ShowProgress -> FocusUtils.hideKeyboard(this@PasswordRecoveryFragment)
                        is PasswordRecoveryActions.ShowError -> showErrorToast(action.errorMessage)
                        is PasswordRecoveryActions.NavigateTo -> with(findNavController()) {
                            // Popping first removes this screen from the back stack, so going back
                            // from the next destination does not return to the recovery form.
                            popBackStack()

                            navigate(action.navDirections)
                        }
                    }
                }
                .collectIn(viewLifecycleOwner)

            // The view model holds a string resource id, or null. onEmailEntered resets it to null
            // on every edit, so an error shown under the field goes away as soon as the user
            // types.
            viewModel.emailError
                .onEach { errorMessage ->
                    tilEmail.error = getStringOrNull(errorMessage)
                }
                .collectWhenStarted(viewLifecycleOwner)

            // The button starts disabled because canSend starts as false, and it is enabled once
            // the trimmed email is non-empty.
            viewModel.canSend
                .onEach { canSend ->
                    bSend.isEnabled = canSend
                }
                .collectWhenStarted(viewLifecycleOwner)
        }
    }
}
