/*
 * Shows a special-offer screen whose view model is built from the offer passed in the navigation
 * arguments. In onAttach, dependencies are injected through the host view model's store, before
 * the view model is first used. Once the view is created, the close and get buttons forward to the
 * view model, and the offer text gets a vertical gradient. The fragment then collects the view
 * model's events (dismiss or full-screen navigation) and its remaining-time text, both tied to the
 * view lifecycle.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longway

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectLatestIn
import com.vellazo.dating.chat.to.meet.specialoffer.databinding.FragmentSpecialOfferLongWayBinding
import presentation.SpecialOfferLongWayFragmentArgs
import app.ui.base.BaseLayoutFragment
import app.viewmodel2.CoreViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.ui.setDebouncedClickListener
import app.ui2.findNavControllerOrNull
import app.ui2.getColor
import by.kirich1409.viewbindingdelegate.viewBinding

class SpecialOfferLongWayFragment : BaseLayoutFragment(R.layout.fragment_special_offer_long_way) {

    private val navArgs by navArgs<SpecialOfferLongWayFragmentArgs>()

    /**
     * The factory lambda runs lazily when viewModel is first read, so the lateinit action must
     * already be injected by then.
     */
    private val viewModel: SpecialOfferLongWayViewModel by viewModels { action.create(navArgs.specialOffer) }
    private val hostViewModel: CoreViewModel by viewModels()
    private val viewBinding by viewBinding(FragmentBinder())

    @Inject
    lateinit var action: SpecialOfferLongWayViewModel.Factory.AssistedFactory

    override fun onAttach(context: Context) {
        // Dependencies have to be injected before the fragment is attached
        hostViewModel.store.injectLongWay(this)

        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewBinding = viewBinding

        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            ibClose.setDebouncedClickListener { viewModel.dismiss() }
            bGet.setDebouncedClickListener { viewModel.getSpecialOffer() }

            // Both x coordinates are 0, so the gradient is purely vertical. It spans one line
            // height with REPEAT tiling, so every text line gets the same sunAlpha42-to-black
            // fade.
            tvOffer.paint.shader = LinearGradient(
                /* x0 = */ 0f,
                /* y0 = */ 0f,
                /* x1 = */ 0f,
                /* y1 = */ tvOffer.lineHeight.toFloat(),
                /* color0 = */ getColor(R.color.sunAlpha42),
                /* color1 = */ getColor(R.color.black),
                /* tileMode = */ Shader.TileMode.REPEAT
            )

            viewModel.eventFlow.onEach(::handleActions).collectIn(viewLifecycleOwner)

            viewModel.remainingTime.collectLatestIn(viewLifecycleOwner) { value ->
                tvTimer.text = value
            }
        }
    }

    private fun handleActions(event: SpecialOfferLongWayEvent) {
        when (event) {
            is SpecialOfferLongWayEvent.Dismiss -> findNavController().popBackStack()
            is SpecialOfferLongWayEvent.ShowFullScreen -> {
                // Navigation is skipped when no controller is found, whereas the dismiss branch
                // uses findNavController(), which throws in that case.
                findNavControllerOrNull()?.navigate(event.navDirections)
            }
        }
    }

    /**
     * Used by the viewBinding delegate and binds to the already inflated root through requireView,
     * so it only works while the fragment's view exists.
     */
    class FragmentBinder : (Fragment) -> FragmentSpecialOfferLongWayBinding {

        override fun invoke(fragment: Fragment): FragmentSpecialOfferLongWayBinding =
            FragmentSpecialOfferLongWayBinding.bind(fragment.requireView())
    }
}
