/*
 * Shows a timed special offer: the view model is built by an injected assisted factory from the
 * offer in the navigation arguments, buttons forward clicks to it, and its timer, bonus and price
 * flows fill the bound text views. One-off events from the view model either close the screen or
 * navigate onward. Injection in onAttach must happen before the view model is first read.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longwaychristmas

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseLayoutFragment
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectWithLifecycle
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.specialoffer.databinding.FragmentSpecialOfferLongwayChristmasBinding
import app.viewmodel2.CoreViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.navigation5.SpecialOfferFragmentArgs
import app.ui2.findNavControllerOrNull
import app.ui.setDebouncedClickListener
import by.kirich1409.viewbindingdelegate.viewBinding

class SpecialOfferLongWayChristmasFragment :
    BaseLayoutFragment(R.layout.fragment_special_offer_longway_christmas) {

    /**
     * The lambda runs lazily on first access, so pendingAction must be injected and navArgs
     * present by then.
     */
    private val viewModel: SpecialOfferLongWayChristmasViewModel by viewModels {
        pendingAction.create(navArgs.specialOffer)
    }

    private val navArgs: SpecialOfferFragmentArgs by navArgs()

    /**
     * Scoped to this fragment and used here only to reach the store that injects it.
     */
    private val secondaryViewModel by viewModels<CoreViewModel>(ownerProducer = { this })

    private val viewBinding: FragmentSpecialOfferLongwayChristmasBinding by viewBinding { fragment ->
        FragmentSpecialOfferLongwayChristmasBinding.bind(fragment.requireView())
    }

    @Inject
    lateinit var pendingAction: SpecialOfferLongWayChristmasViewModel.SpecialOfferViewModelFactory.AssistedFactory

    override fun onAttach(context: Context) {
        // Dependencies must be injected before the fragment is attached.
        secondaryViewModel.store.injectLongWayChristmas(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read once and captured by the button listeners and flow collectors below.
        val nonBinding = viewBinding
        super.onViewCreated(view, savedInstanceState)

        with(nonBinding) {
            ibClose.setDebouncedClickListener { viewModel.onCloseClicked() }
            bGet.setDebouncedClickListener { viewModel.onGetClicked() }
        }

        // The collection is tied to viewLifecycleOwner, so events are handled only while the view
        // exists.
        viewModel.uiEvents.onEach(::handleActions).collectIn(viewLifecycleOwner)

        viewModel.timeLeft.collectWithLifecycle(viewLifecycleOwner) { timerText ->
            nonBinding.tvTimer.text = timerText
        }

        // The emitted value is rendered as a coin count through a format string.
        viewModel.packageType.collectWithLifecycle(viewLifecycleOwner) { count ->
            nonBinding.tvBonus.text = getString(R.string.coins_format, count)
        }

        viewModel.priceText.collectWithLifecycle(viewLifecycleOwner) { discountText ->
            nonBinding.tvPrice.text = discountText
        }
    }

    private fun handleActions(uiAction: UiEvent) {
        // Dismiss uses findNavController, which throws without a controller, while ShowFullScreen
        // is skipped when none is found.
        when (uiAction) {
            is UiEvent.Dismiss -> findNavController().popBackStack()
            is UiEvent.ShowFullScreen -> findNavControllerOrNull()?.navigate(uiAction.navDirections)
        }
    }
}
