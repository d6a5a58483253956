/*
 * Shows a timed special offer: an injected assisted factory builds the view model from the offer
 * in the navigation arguments, and FragmentBindingFactory binds the layout given to the base
 * class. Once onAttach has injected dependencies, onViewCreated wires the close and get buttons to
 * the view model and renders its event, timer, bonus and price flows.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.datingchristmas

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.offers.args.SpecialOfferDatingChristmasFragmentArgs
import app.ui.base.BaseLayoutFragment
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import app.ui2.findNavControllerOrNull
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectLatestIn
import com.vellazo.dating.chat.to.meet.specialoffer.databinding.FragmentSpecialOfferDatingChristmasBinding
import app.viewmodel2.CoreViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

class SpecialOfferDatingChristmasFragment : BaseLayoutFragment(R.layout.fragment_special_offer_dating_christmas) {

    /**
     * Filled by injectDatingChristmas during onAttach; the viewModel delegate reads it when the
     * view model is first created.
     */
    @Inject
    lateinit var pendingAction: SpecialOfferDatingChristmasViewModel.Factory.AssistedFactory

    private val navArgs: SpecialOfferDatingChristmasFragmentArgs by navArgs()

    /**
     * The factory lambda runs lazily on first access to viewModel, which happens in onViewCreated
     * after onAttach has injected pendingAction; touching viewModel earlier would hit an uninitialized
     * lateinit.
     */
    private val viewModel: SpecialOfferDatingChristmasViewModel by viewModels {
        pendingAction.create(navArgs.specialOffer)
    }

    /**
     * Its store performs this fragment's field injection in onAttach.
     */
    private val componentViewModel: CoreViewModel by viewModels()

    private val viewBinding: FragmentSpecialOfferDatingChristmasBinding by viewBinding(FragmentBindingFactory())

    override fun onAttach(context: Context) {
        // Dependencies must be injected before the base class attaches
        componentViewModel.store.injectDatingChristmas(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            // with(viewBinding) evaluates the binding before super runs; this works because
            // requireView already returns the view passed here.
            super.onViewCreated(view, savedInstanceState)

            ibClose.setDebouncedClickListener { viewModel.onCloseClicked() }
            bGet.setDebouncedClickListener { viewModel.onGetClicked() }

            // NoEvent closes the screen with popBackStack, and findNavController throws if no
            // controller exists, whereas ShowFullScreen uses the nullable lookup and silently
            // skips navigation when none is found.
            viewModel.events
                .onEach { action ->
                    when(action) {
                        is ViewEvent.ShowMessage -> showErrorToast(action.errorMessage)
                        is ViewEvent.NoEvent -> findNavController().popBackStack()
                        is ViewEvent.ShowFullScreen -> findNavControllerOrNull()?.navigate(action.navDirections)
                    }
                }
                .collectIn(viewLifecycleOwner)

            viewModel.timer.collectLatestIn(viewLifecycleOwner) {
                tvTimer.text = it
            }

            viewModel.packageType.collectLatestIn(viewLifecycleOwner) {
                // The package type value is formatted into the coins_format string resource, so
                // that string must accept it as its argument.
                tvBonus.text = getString(R.string.coins_format, it)
            }

            viewModel.priceText.collectLatestIn(viewLifecycleOwner) {
                tvPrice.text = it
            }
        }
    }

}
