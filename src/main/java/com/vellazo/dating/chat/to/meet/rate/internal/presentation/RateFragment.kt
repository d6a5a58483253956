/*
 * Shows the app-rating screen and wires it to RateAppViewModel. The fragment injects its factory
 * in onAttach and binds views through RateFragmentBinder. It forwards close clicks and rating
 * changes to the view model, and handles eventFlow actions by popping the back stack or showing an
 * error toast. RatingChangeListener reaches the view model through this fragment's public
 * viewModel property.
 */
package com.vellazo.dating.chat.to.meet.rate.internal.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseLayoutFragment
import app.purchase2.PurchaseRegistry
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewmodel.ExistingViewModelFactory
import com.google.android.gms.internal.play_billing.o
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectWithLifecycle
import com.vellazo.dating.chat.to.meet.rate.databinding.FragmentRateBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

class RateFragment : BaseLayoutFragment(R.layout.fragment_rate) {

    @Inject
    lateinit var viewModelFactory: ExistingViewModelFactory<RateAppViewModel>

    private val viewBinding: FragmentRateBinding by viewBinding(RateFragmentBinder())

    val viewModel: RateAppViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection must come before viewModel is first read, because the factory is lateinit and
        // the viewModels delegate asks for it lazily.
        PurchaseRegistry.registry.get().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reading the delegate runs the binder against the view that is already inflated.
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)

        binding.ibClose.setDebouncedClickListener { viewModel.close() }

        // A new listener holding this fragment handles every rating change.
        binding.rbRating.onRatingBarChangeListener = RatingChangeListener(this@RateFragment)

        viewModel.eventFlow.onEach(::handleActions).collectWithLifecycle(viewLifecycleOwner)

        // Runs once each time the view is created, passing the "estimate" label.
        viewModel.analytics.o("estimate")
    }

    private fun handleActions(action: RateAction) {
        when (action) {
            // Close removes this screen from the navigation back stack.
            RateAction.Close -> findNavController().popBackStack()
            is RateAction.ShowErrorMessage -> showErrorToast(action.errorMessage)
        }
    }

    /**
     * Builds FragmentRateBinding by hand from the fragment's view. It checks that eight child
     * views exist in a fixed order and keeps only ibClose and rbRating for the binding.
     */
    class RateFragmentBinder : (Fragment) -> FragmentRateBinding {
        override fun invoke(fragment: Fragment): FragmentRateBinding {
            // requireView throws if no view exists yet, or if the view has already been destroyed.
            val requireView = fragment.requireView()

            // viewId is set before each lookup, so on the first failed lookup it still names the
            // missing view.
            var viewId = R.id.ib_close
            val ibClose = ViewBindings.findChildViewById<ImageButton>(requireView, viewId)
            if (ibClose != null) {
                viewId = R.id.iv_rate
                // Views other than ibClose and rbRating are only checked for presence; they are
                // not kept.
                if (ViewBindings.findChildViewById<ImageView>(requireView, viewId) != null) {
                    viewId = R.id.iv_title
                    if (ViewBindings.findChildViewById<ImageView>(requireView, viewId) != null) {
                        viewId = R.id.rb_indicator
                        if (ViewBindings.findChildViewById<AppCompatRatingBar>(requireView, viewId) != null) {
                            viewId = R.id.rb_rating
                            val rbRating = ViewBindings.findChildViewById<AppCompatRatingBar>(requireView, viewId)
                            if (rbRating != null) {
                                viewId = R.id.tv_thank_you
                                if (ViewBindings.findChildViewById<TextView>(requireView, viewId) != null) {
                                    viewId = R.id.tv_title
                                    if (ViewBindings.findChildViewById<TextView>(requireView, viewId) != null) {
                                        viewId = R.id.tv_your_opinion
                                        if (ViewBindings.findChildViewById<TextView>(requireView, viewId) != null) {
                                            // The root view has to be a NestedScrollView
                                            requireView as NestedScrollView
                                            return FragmentRateBinding(requireView, ibClose, rbRating)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // For example, if iv_title is absent, viewId still holds R.id.iv_title and the
            // exception message carries its full resource name.
            val missingId = requireView.resources.getResourceName(viewId)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
