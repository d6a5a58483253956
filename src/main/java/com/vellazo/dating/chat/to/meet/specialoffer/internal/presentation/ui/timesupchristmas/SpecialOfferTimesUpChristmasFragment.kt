/*
 * Shows a time-limited special offer screen whose timer text and navigation are driven by a view
 * model built from the offer passed in the navigation arguments. The layout's views are bound by a
 * hand-written factory, which stops with an exception as soon as any required view ID is missing.
 * Clicks on the close and primary buttons are forwarded to the view model. Its event flow and
 * countdown flow are collected for the lifetime of the fragment's view, and the events become a
 * toast, a back-stack pop or a navigation call.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesupchristmas

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseLayoutFragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectLatestIn
import app.binding.action.ButtonCaptionBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.navargs.SpecialOfferTimesUpChristmasFragmentArgs
import app.ui2.findNavControllerOrNull
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewmodel2.CoreViewModel

class SpecialOfferTimesUpChristmasFragment :
    BaseLayoutFragment(R.layout.fragment_special_offer_times_up_christmas) {

    /**
     * Assisted factory for the screen's view model; it is lateinit, so it must be assigned before
     * the viewModel delegate first runs its factory lambda.
     */
    @Inject
    lateinit var uiState: SpecialOfferTimesUpChristmasViewModel.Factory.AssistedFactory

    /**
     * Parsed lazily from the fragment arguments; its specialOffer value seeds the view model.
     */
    private val navArgs by navArgs<SpecialOfferTimesUpChristmasFragmentArgs>()

    /**
     * The lambda runs only when the fragment's ViewModelStore holds no instance yet, so
     * uiState.create is not called again for a view model kept across configuration changes.
     */
    private val viewModel by viewModels<SpecialOfferTimesUpChristmasViewModel> {
        uiState.create(navArgs.specialOffer)
    }

    /**
     * Built by BindingFactory from requireView(), so it is only usable while the fragment's view
     * exists.
     */
    private val viewBinding by viewBinding(BindingFactory())

    private val offerViewModel by viewModels<CoreViewModel>()

    /**
     * The injection call runs before super.onAttach, so uiState is set before onViewCreated first
     * reads viewModel.
     */
    override fun onAttach(context: Context) {
        offerViewModel.store.injectTimesUpChristmas(this)
        super.onAttach(context)
    }

    /**
     * Wrapping the body in with(viewBinding) lets closeButton, primaryButton and titleText resolve
     * to the binding's views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        closeButton.setDebouncedClickListener { viewModel.onCloseClicked() }

        primaryButton.setDebouncedClickListener { viewModel.onGetClicked() }

        // Events are collected against viewLifecycleOwner rather than the fragment, which ties the
        // collection to the current view instance.
        viewModel.eventFlow
            .onEach { action -> handleActions(action) }
            .collectIn(viewLifecycleOwner)

        // collectLatest means a newer time string supersedes any unfinished handling of the
        // previous one; each value replaces the timer label text.
        viewModel.remainingTime.collectLatestIn(viewLifecycleOwner) { time ->
            titleText.text = time
        }
    }

    /**
     * Dismiss uses findNavController, which throws if the fragment has no NavController.
     * ShowFullScreen uses the nullable variant, so its navigation is skipped when no controller is
     * found.
     */
    private fun handleActions(action: TimesUpChristmasEvent) {
        when (action) {
            is TimesUpChristmasEvent.ShowMessage -> showErrorToast(action.errorMessage)
            is TimesUpChristmasEvent.Dismiss -> findNavController().popBackStack()
            is TimesUpChristmasEvent.ShowFullScreen -> findNavControllerOrNull()?.navigate(action.navDirections)
        }
    }

    /**
     * Builds the binding by looking up each required view ID in the inflated layout, checking them
     * in a fixed order. The first ID whose view is absent ends the build with a
     * NullPointerException that names that ID's resource name.
     */
    private class BindingFactory : (Fragment) -> ButtonCaptionBinding {
        override fun invoke(fragment: Fragment): ButtonCaptionBinding {
            val view = fragment.requireView()
            // Holds the ID of the view that failed the lookup, so the exception message can name
            // it.
            var missingId = 0
            // Each lookup below follows the same pattern: find the view by ID, and if it is null,
            // record the ID and throw.
            val primaryButton =
                ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_get)
            if (primaryButton == null) {
                missingId = R.id.b_get
                return throw NullPointerException(
                    "Missing required view with ID: ${
                        view.getResources().getResourceName(missingId)
                    }"
                )
            }
            val guidelineEnd =
                ViewBindings.findChildViewById<Guideline>(view, R.id.g_end)
            if (guidelineEnd == null) {
                missingId = R.id.g_end
                return throw NullPointerException(
                    "Missing required view with ID: ${
                        view.getResources().getResourceName(missingId)
                    }"
                )
            }
            val guidelineStart =
                ViewBindings.findChildViewById<Guideline>(view, R.id.g_start)
            if (guidelineStart == null) {
                missingId = R.id.g_start
                return throw NullPointerException(
                    "Missing required view with ID: ${
                        view.getResources().getResourceName(missingId)
                    }"
                )
            }
            val closeButton =
                ViewBindings.findChildViewById<ImageButton>(view, R.id.ib_close)
            if (closeButton == null) {
                missingId = R.id.ib_close
                return throw NullPointerException(
                    "Missing required view with ID: ${
                        view.getResources().getResourceName(missingId)
                    }"
                )
            }
            // This view and the text views after it are only checked for presence; none of them is
            // passed into the returned binding.
            val ivPules =
                ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lav_pules)
            if (ivPules == null) {
                missingId = R.id.lav_pules
                return throw NullPointerException(
                    "Missing required view with ID: ${
                        view.getResources().getResourceName(missingId)
                    }"
                )
            }
            val tvFreeAds = ViewBindings.findChildViewById<TextView>(view, R.id.tv_free_ads)
            if (tvFreeAds == null) {
                missingId = R.id.tv_free_ads
                return throw NullPointerException(
                    "Missing required view with ID: ${
                        view.getResources().getResourceName(missingId)
                    }"
                )
            }
            val tvGet = ViewBindings.findChildViewById<TextView>(view, R.id.tv_get)
            if (tvGet == null) {
                missingId = R.id.tv_get
                return throw NullPointerException(
                    "Missing required view with ID: ${
                        view.getResources().getResourceName(missingId)
                    }"
                )
            }
            val tvPercent =
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_percent)
            if (tvPercent == null) {
                missingId = R.id.tv_percent
                return throw NullPointerException(
                    "Missing required view with ID: ${
                        view.getResources().getResourceName(missingId)
                    }"
                )
            }
            val tvPeriod =
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_period)
            if (tvPeriod == null) {
                missingId = R.id.tv_period
                return throw NullPointerException(
                    "Missing required view with ID: ${
                        view.getResources().getResourceName(missingId)
                    }"
                )
            }
            // The tv_timer view is kept under the name titleText and receives the remaining-time
            // string in onViewCreated.
            val titleText =
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_timer)
            if (titleText == null) {
                missingId = R.id.tv_timer
                return throw NullPointerException(
                    "Missing required view with ID: ${
                        view.getResources().getResourceName(missingId)
                    }"
                )
            }
            val tvTimesUp =
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_times_up)
            if (tvTimesUp == null) {
                missingId = R.id.tv_times_up
                return throw NullPointerException(
                    "Missing required view with ID: ${
                        view.getResources().getResourceName(missingId)
                    }"
                )
            }
            val tvTitle =
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
            if (tvTitle == null) {
                missingId = R.id.tv_title
                return throw NullPointerException(
                    "Missing required view with ID: ${
                        view.getResources().getResourceName(missingId)
                    }"
                )
            }

            // The root view must be a ConstraintLayout.
            view as ConstraintLayout

            // Only four views make up the binding: the root, the primary button, the close button
            // and the timer text. These are the names used in onViewCreated.
            return ButtonCaptionBinding(view, primaryButton, closeButton, titleText)
        }
    }
}
