/*
 * Shows the social sign-up screen. It wires three buttons, an underlined "already have an account"
 * label and the legal links to SocialViewModel calls, and turns the view model's events into
 * navigation, sign-in launches, toasts or a dialog. Facebook login results reach
 * viewModel.facebookCallback through a callback manager that is registered with LoginManager in
 * onCreate and removed in onDestroy. Google sign-in results go to GoogleSignInCallback through an
 * activity-result launcher. Views are bound by a factory that checks each required id in turn, and
 * the event and loading flows are collected against the view lifecycle.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseLayoutFragment
import app.callbacks2.SocialEmailClickListener
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.google.android.material.button.MaterialButton
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.databinding.FragmentSocialBinding
import com.vellazo.dating.chat.to.meet.authorization.databinding.LayoutButtonsBinding
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectWithLifecycle
import com.vellazo.dating.chat.to.meet.uikit.widget.LoadingView
import app.di3.KoinProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import format.CookieNavigator
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import kotlinx.coroutines.flow.onEach
import legal.LegalLinkBinder
import app.auth2.GoogleSignInContract
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import app.ui.showToast
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * getKoin is overridden below, so every Koin lookup made by this component, including the view
 * model factory, resolves from KoinProvider's container.
 */
internal class SocialFragment :
    BaseLayoutFragment(R.layout.fragment_social),
    KoinComponent {

    /**
     * Built from the fragment's view by ViewBindingFactory, which calls requireView, so it can
     * only be read once the fragment has a view.
     */
    private val viewBinding by viewBinding(
        ViewBindingFactory()
    )
    /**
     * Made by the authorization graph (getKoin) when first read in onCreate, after the fragment
     * is attached, and kept in the fragment's view model store.
     */
    internal val viewModel: SocialViewModel by viewModels {
        viewModelFactory { initializer { getKoin().get<SocialViewModel>() } }
    }

    override fun getKoin(): Koin = KoinProvider.getKoin()

    /**
     * The Facebook launcher and the LoginManager registration in onCreate both use this one
     * instance, which is how a launched login reaches the view model's callback.
     */
    private val callbackManager = CallbackManagerImpl()

    /**
     * Activity-result launchers have to be registered before the fragment is created, so they are
     * set up as field initialisers; this one passes the Google result to GoogleSignInCallback
     * together with this fragment.
     */
    private val permissionLauncher = registerForActivityResult(
        GoogleSignInContract(),
        GoogleSignInCallback(this@SocialFragment)
    )

    // Facebook login results are delivered through the callback manager registered in onCreate
    private val permissionsLauncher = registerForActivityResult(
        LoginManager.getInstance().FacebookLoginActivityResultContract(callbackManager)
    ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading viewModel here creates it, which needs the fragment to be attached; this
        // registration is paired with unregisterCallback in onDestroy.
        LoginManager.getInstance().registerCallback(
            callbackManager,
            viewModel.facebookCallback
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // Detaches the manager from the LoginManager singleton so that the view model's callback
        // is no longer reached once the fragment is gone.
        LoginManager.getInstance().unregisterCallback(callbackManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding

        super.onViewCreated(view, savedInstanceState)

        // The sign-up button calls the view model directly, while the Facebook and Google buttons
        // go through listener objects that are given this fragment.
        binding.lButtons.bSignUp.setDebouncedClickListener { viewModel.onSignUpButtonClicked() }
        binding.lButtons.bFacebook.setDebouncedClickListener(FacebookClickListener(this@SocialFragment))
        binding.lButtons.bGoogle.setDebouncedClickListener(GoogleClickListener(this@SocialFragment))

        // start is 0 because the builder is empty, and after the append length is the end of the
        // string, so the underline covers the whole label; SpannedString then wraps the result as
        // fixed text.
        binding.tvAlreadyHaveAccount.text = SpannableStringBuilder().apply {
            val start = length
            append(getString(R.string.already_have_account))

            setSpan(UnderlineSpan(), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let(::SpannedString)

        binding.tvAlreadyHaveAccount.setDebouncedClickListener { viewModel.onAlreadyHaveAMailAccountClicked() }

        // Each link first reports the click to the view model and then opens the matching page
        // section.
        with(LegalLinkBinder) {
            binding.tvPolicy.bindLegalLinks(
                onTermsClicked = { viewModel.onTermsOfUseClicked(); openLegalPage("terms") },
                onPrivacyPolicyClicked = { viewModel.onPrivacyPolicyClicked(); openLegalPage("privacy") },
                onCookieClicked = { viewModel.onCookiePolicyClicked(); openLegalPage("cookies") },
                onModerationClicked = { viewModel.onContentPolicyClicked(); openLegalPage("moderation") },
            )
        }

        // Each event is handed to handleActions while the view lifecycle owner is active.
        viewModel.eventFlow
            .onEach(::handleActions)
            .collectWithLifecycle(viewLifecycleOwner)

        // The loading view is shown while isLoading is true and is taken out of the layout (GONE)
        // otherwise.
        viewModel.isLoading.collectIn(viewLifecycleOwner) { isLoading ->
            binding.vLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    /**
     * The section is added after '#' to a fixed page address, so "terms" opens that page at its
     * terms anchor.
     */
    private fun openLegalPage(section: String) =
        CookieNavigator.openUrl(requireContext(), "https://legal-pages.example/#$section")

    /**
     * Maps each SocialEvent to one UI action: navigation, a sign-in launcher, a toast, finishing
     * the activity or a collision dialog.
     */
    private fun handleActions(action: SocialEvent) {
        when (action) {
            is SocialEvent.ShowScreen -> findNavController().navigate(action.directions)
            is SocialEvent.ShowFacebookSignIn -> permissionsLauncher.launch(action.permissions)
            is SocialEvent.ShowGoogleSignIn -> permissionLauncher.launch(action.email)
            is SocialEvent.ShowError -> showErrorToast(action.errorMessage)
            is SocialEvent.CloseScreen -> {
                // The new activity is started before this one is finished, so it takes the place
                // of this screen.
                startActivity(action.intentToStart)
                requireActivity().finish()
            }
            is SocialEvent.DismissEvent -> showToast(0)
            is SocialEvent.ShowUserCollisionDialog -> with(MaterialAlertDialogBuilder(requireContext())) {
                // The dialog cannot be cancelled by back or by tapping outside it, so the user has
                // to choose; OK passes the event to SocialEmailClickListener and Cancel does
                // nothing.
                setCancelable(false)
                setTitle(R.string.welcome_back_email_link_header)
                // The event's email is formatted into the description string.
                setMessage(getString(R.string.welcome_back_email_link_description, action.email))

                setPositiveButton(android.R.string.ok, SocialEmailClickListener(this@SocialFragment, action))
                setNegativeButton(android.R.string.cancel) { _, _ -> }
                create()
            }.show()
        }
    }

    // Binds the fragment's views, failing with the id of the first required view that is missing
    private class ViewBindingFactory : (Fragment) -> FragmentSocialBinding {

        /**
         * missingId is updated before each lookup, so an early return@bind leaves it holding the
         * id that was not found. g_end, g_start and tv_title are checked but not kept. The buttons
         * layout is checked in its own block, which throws straight away, naming the missing
         * button id through buttonsView's resources.
         */
        override fun invoke(fragment: Fragment): FragmentSocialBinding {
            val view = fragment.requireView()
            var missingId = R.id.g_end
            run bind@{
                ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@bind
                missingId = R.id.g_start
                ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@bind
                missingId = R.id.l_buttons
                val buttonsView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind

                var missingButtonId = R.id.b_facebook
                val buttons = run buttons@{
                    val bFacebook = ViewBindings.findChildViewById<MaterialButton>(buttonsView, missingButtonId)
                        ?: return@buttons null
                    missingButtonId = R.id.b_google
                    val bGoogle = ViewBindings.findChildViewById<MaterialButton>(buttonsView, missingButtonId)
                        ?: return@buttons null
                    missingButtonId = R.id.b_sign_up
                    val bSignUp = ViewBindings.findChildViewById<MaterialButton>(buttonsView, missingButtonId)
                        ?: return@buttons null
                    // The buttons root is cast to LinearLayout; if the layout uses another type,
                    // this throws ClassCastException.
                    LayoutButtonsBinding(buttonsView as LinearLayout, bFacebook, bGoogle, bSignUp)
                } ?: throw NullPointerException(
                    "Missing required view with ID: " + buttonsView.resources.getResourceName(missingButtonId)
                )

                missingId = R.id.tv_already_have_account
                val tvAlreadyHaveAccount = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
                missingId = R.id.tv_policy
                val tvPolicy = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
                missingId = R.id.tv_title
                ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
                missingId = R.id.v_loading
                val vLoading = ViewBindings.findChildViewById<LoadingView>(view, missingId) ?: return@bind
                // The fragment's root view is cast to ConstraintLayout.
                return FragmentSocialBinding(view as ConstraintLayout, buttons, tvAlreadyHaveAccount, tvPolicy, vLoading)
            }
            // This is reached only through return@bind, with missingId naming the first top-level
            // view that was not found.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }
}
