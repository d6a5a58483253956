/*
 * Runs the gender-choice step of sign-up. Taps on the two gender buttons and on the "already have
 * an account" text go to GenderViewModel. The view model then pushes state back through its flows:
 * the checked state of each button and the dot indicator type. One-off events from the view model
 * trigger navigation. The view model is built with the isSocialAuth navigation argument, and each
 * legal link passes an analytics event name to the view model before its page opens.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.navigation.args.GenderFragmentArgs
import app.ui.base.BaseLayoutFragment
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.databinding.FragmentGenderBinding
import com.vellazo.dating.chat.to.meet.authorization.presentation.widget.DotView
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observe
import com.vellazo.dating.chat.to.meet.uikit.widget.CheckableButton
import app.di3.KoinProvider
import kotlinx.coroutines.flow.onEach
import legal.LegalLinkBinder
import format.CookieNavigator
import com.google.android.gms.internal.play_billing.o
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import app.ui.setDebouncedClickListener
import by.kirich1409.viewbindingdelegate.viewBinding

class GenderFragment : BaseLayoutFragment(R.layout.fragment_gender), KoinComponent {

    private val navArgs by navArgs<GenderFragmentArgs>()

    // Binds the views of fragment_gender, failing on the first required view that is missing
    private val viewBinding by viewBinding { fragment: Fragment ->
        val view = fragment.requireView()
        // id always holds the view about to be looked up, so the exception names the first missing
        // one; for example, if cb_man exists but cb_woman does not, id is R.id.cb_woman when the
        // throw is reached.
        var id = R.id.cb_man
        val cbMan = ViewBindings.findChildViewById<CheckableButton>(view, R.id.cb_man)
        if (cbMan != null) {
            id = R.id.cb_woman
            val cbWoman = ViewBindings.findChildViewById<CheckableButton>(view, R.id.cb_woman)
            if (cbWoman != null) {
                id = R.id.dv_dots
                val dvDots = ViewBindings.findChildViewById<DotView>(view, R.id.dv_dots)
                if (dvDots != null) {
                    id = R.id.g_end
                    // The guidelines, background and note are only checked to exist; they are not
                    // passed into the binding.
                    if (ViewBindings.findChildViewById<Guideline>(view, R.id.g_end) != null) {
                        id = R.id.g_start
                        if (ViewBindings.findChildViewById<Guideline>(view, R.id.g_start) != null) {
                            id = R.id.iv_background
                            if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_background) != null) {
                                id = R.id.tv_already_have_account
                                val tvAlreadyHaveAccount =
                                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_already_have_account)
                                if (tvAlreadyHaveAccount != null) {
                                    id = R.id.tv_note
                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_note) != null) {
                                        id = R.id.tv_policy
                                        val tvPolicy = ViewBindings.findChildViewById<TextView>(view, R.id.tv_policy)
                                        if (tvPolicy != null) {
                                            // The root must be a ConstraintLayout, otherwise this
                                            // cast throws ClassCastException instead of the
                                            // NullPointerException below.
                                            view as ConstraintLayout
                                            return@viewBinding FragmentGenderBinding(
                                                view,
                                                cbMan,
                                                cbWoman,
                                                dvDots,
                                                tvAlreadyHaveAccount,
                                                tvPolicy
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * navArgs is read when the view model is first created, so the fragment's arguments must
     * already carry isSocialAuth at that point.
     */
    internal val viewModel by viewModel<GenderViewModel> { parametersOf(navArgs.isSocialAuth) }

    /**
     * Supplies the Koin container that this fragment's KoinComponent lookups resolve against.
     */
    override fun getKoin(): Koin = KoinProvider.getKoin()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)
            // Clicks only notify the view model; the buttons' checked states are set by the
            // isFemaleFlow and isMaleFlow observers below.
            cbWoman.setDebouncedClickListener { viewModel.onWomanChecked() }
            cbMan.setDebouncedClickListener { viewModel.onManChecked() }
            tvAlreadyHaveAccount.setDebouncedClickListener {
                viewModel.onLoginClicked()
            }
            // The builder starts empty, so start is 0 and the underline covers the whole string; a
            // 20-character string gets a span from 0 to 20.
            val builder = SpannableStringBuilder()
            val span = UnderlineSpan()
            val start = builder.length
            builder.append(getString(R.string.already_have_account))
            builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Wrapping the builder in SpannedString hands the TextView a copy that later builder
            // edits cannot change.
            tvAlreadyHaveAccount.text = SpannedString(builder)
            with(LegalLinkBinder) {
                tvPolicy.bindLegalLinks(
                    onTermsClicked = { openLegalPage("RegStep1_Terms", "terms") },
                    onPrivacyPolicyClicked = { openLegalPage("RegStep1_PrivacyPolicy", "privacy") },
                    onCookieClicked = { openLegalPage("RegStep1_Cookie", "cookies") },
                    onModerationClicked = { openLegalPage("RegStep1_Moderation", "moderation") },
                )
            }
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so no
            // update touches a stale binding.
            viewModel.isFemaleFlow.observe(viewLifecycleOwner) { checked ->
                cbWoman.isChecked = checked
            }

            viewModel.isMaleFlow.observe(viewLifecycleOwner) { checked ->
                cbMan.isChecked = checked
            }

            // The dot indicator shows whatever type the view model emits; the fragment does not
            // compute it.
            viewModel.dotTypeFlow.observe(viewLifecycleOwner) { dotType ->
                dvDots.setDotType(dotType)
            }
            // Each event is passed to handleActions only while the view lifecycle is active.
            viewModel.eventFlow
                .onEach(::handleActions)
                .collectIn(viewLifecycleOwner)
        }
    }

    /**
     * Because the when is the function's value, it must cover every GenderEvent, so a new event
     * type needs its own branch here.
     */
    private fun handleActions(action: GenderEvent) = when (action) {
        is GenderEvent.ShowScreen -> findNavController().navigate(action.directions)
    }

    // Each legal link is counted first, then its page opens.
    private fun openLegalPage(event: String, section: String) {
        // The event name is handed on first, then section is appended after "#" in the page
        // address, so "terms" opens the terms section.
        viewModel.analytics.o(event)
        CookieNavigator.openUrl(requireContext(), "https://legal-pages.example/#$section")
    }
}
