/*
 * Runs the sign-up email step: every text edit and Next click goes to EmailViewModel, and the view
 * model's actions, error and hasEmail flows come back to drive the field, its error text, the Next
 * button and navigation to the password screen. Koin builds the view model with the signUpData nav
 * argument, and a hand-written factory builds the view binding. A fragment-result listener, live
 * from onCreate to onDestroy, takes an email error sent back by the password screen and hands it
 * to the view model.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.email

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.updateLayoutParams
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseLayoutFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password.PasswordFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.widget.DotView
import com.vellazo.dating.chat.to.meet.core.collectInLifecycle
import com.vellazo.dating.chat.to.meet.core.collectLatestIn
import com.vellazo.dating.chat.to.meet.core.collectIn
import org.koin.core.component.KoinComponent
import org.koin.core.Koin
import org.koin.androidx.viewmodel.ext.android.viewModel
import databinding.FragmentEmailBinding
import app.di3.KoinProvider
import utils.getScreenMetrics
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.flow.onEach
import navigation.signup.EmailFragmentArgs
import app.ui.FocusUtils
import app.ui.getStringOrNull
import app.ui.setDebouncedClickListener
import by.kirich1409.viewbindingdelegate.viewBinding

class EmailFragment : BaseLayoutFragment(R.layout.fragment_email), KoinComponent {

    /**
     * The parameters lambda runs only when the view model is first created; after a configuration
     * change the stored view model is reused and signUpData is not read again.
     */
    private val viewModel: EmailViewModel by viewModel { parametersOf(navArgs.signUpData) }

    /**
     * Built lazily from the fragment's view by ViewBindingFactory below, so it can be read only
     * while that view exists.
     */
    private val viewBinding by viewBinding(ViewBindingFactory())

    /**
     * Points this KoinComponent at KoinProvider's Koin instance instead of Koin's default global
     * context.
     */
    override fun getKoin(): Koin = KoinProvider.getKoin()

    private val navArgs: EmailFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so a result the password screen sets
        // while this fragment is on the back stack is kept and delivered once it is started again.
        setFragmentResultListener(PasswordFragment.TAG, this::onFragmentResult)
    }

    override fun onDestroy() {
        clearFragmentResultListener(PasswordFragment.TAG)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the background height to the full screen height from the activity's metrics, not to
        // the height the constraints would give it.
        ivBackground.updateLayoutParams {
            height = requireActivity().getScreenMetrics().height
        }

        // Each edit goes to updateEmail, which trims it and clears the error. Setting the text to
        // null for ClearInput also fires this listener, which stores an empty string, so Next
        // becomes disabled.
        tietEmail.addTextChangedListener(
            afterTextChanged = {
                viewModel.updateEmail(it.toString())
            }
        )
        // Next only asks the view model to validate; navigation happens later, when a ShowScreen
        // action arrives.
        bNext.setDebouncedClickListener {
            viewModel.onNextClicked()
        }
        // Actions come from a channel, so each one is handled once. Initial is queued in the view
        // model's init, so it opens the keyboard when the view is first shown, not again after the
        // view is recreated on return from the password screen.
        viewModel.actions
            .onEach {
                when (it) {
                    is EmailActions.ClearInput -> tietEmail.text = null
                    is EmailActions.Initial -> FocusUtils.showKeyboard(tietEmail)
                    is EmailActions.ShowScreen -> findNavController().navigate(it.navDirections)
                }
            }
            .collectInLifecycle(viewLifecycleOwner)

        // The error is a string resource id, turned into text here and shown on the input layout.
        viewModel.error
            .onEach { tilEmail.error = this@EmailFragment.getStringOrNull(it) }
            .collectLatestIn(viewLifecycleOwner)

        // Enables Next only while the trimmed email is non-empty; the length check waits for the
        // click.
        viewModel.hasEmail
            .collectIn(viewLifecycleOwner) {
                bNext.isEnabled = it
            }
    }

    private fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // The password screen sends back an email error (the email is already registered): it is
        // shown on the email field and the keyboard opens for a new email.
        val show = requestKey == PasswordFragment.TAG
                && bundle.containsKey(PasswordFragment.KEY_EMAIL_ERROR)
        if (show) {
            viewModel.onEmailError(bundle.getInt(PasswordFragment.KEY_EMAIL_ERROR))
            FocusUtils.showKeyboard(viewBinding.tietEmail)
        }
    }

    // Looks up every view of the layout and fails with the id of the first one that is missing.
    private class ViewBindingFactory : (Fragment) -> FragmentEmailBinding {
        override fun invoke(
            fragment: Fragment,
        ): FragmentEmailBinding {
            val view = fragment.requireView()
            // id is set to the view about to be looked up, so when a check fails it already holds
            // that missing view's id.
            var id = R.id.b_next
            val bNext = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_next)
            if (bNext != null) {
                // dv_dots, both guidelines, tv_email and tv_note are only checked for presence;
                // the binding keeps just the root, button, background, edit text and input layout.
                id = R.id.dv_dots
                if ((ViewBindings.findChildViewById<DotView>(view, R.id.dv_dots)) != null) {
                    id = R.id.g_end
                    if ((ViewBindings.findChildViewById<Guideline>(view, R.id.g_end)) != null) {
                        id = R.id.g_start
                        if ((ViewBindings.findChildViewById<Guideline>(view, R.id.g_start)) != null) {
                            id = R.id.iv_background
                            val ivBackground = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_background)
                            if (ivBackground != null) {
                                id = R.id.tiet_email
                                val tietEmail = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.tiet_email)
                                if (tietEmail != null) {
                                    id = R.id.til_email
                                    val tilEmail = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.til_email)
                                    if (tilEmail != null) {
                                        id = R.id.tv_email
                                        if ((ViewBindings.findChildViewById<TextView>(view, R.id.tv_email)) != null) {
                                            id = R.id.tv_note
                                            if ((ViewBindings.findChildViewById<TextView>(view, R.id.tv_note)) != null) {
                                                // The root must be a ConstraintLayout; otherwise
                                                // this cast throws ClassCastException.
                                                view as ConstraintLayout
                                                return FragmentEmailBinding(view, bNext, ivBackground, tietEmail, tilEmail)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName gives the full package:type/entry name of the missing id.
            val message = "Missing required view with ID: " + view.resources.getResourceName(id)
            throw NullPointerException(message)
        }
    }
}
