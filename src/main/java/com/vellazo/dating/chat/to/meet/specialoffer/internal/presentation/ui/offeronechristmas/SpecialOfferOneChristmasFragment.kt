/*
 * Shows a special offer screen with a countdown, a bonus coin amount and a price, backed by a view
 * model built from the navigation argument's offer. Dependencies are injected in onAttach, before
 * the lazily created view model is first touched in onViewCreated. Close and buy taps are
 * debounced, the view model's one-off effects drive toasts and navigation, and its state flows
 * fill the text views for the view's lifetime.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offeronechristmas

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.offers.args2.SpecialOfferArgs
import app.ui.base.BaseLayoutFragment
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectWithLifecycle
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.specialoffer.databinding.FragmentSpecialOfferOneChristmasBinding
import app.viewmodel2.CoreViewModel
import kotlinx.coroutines.flow.onEach
import app.ui2.findNavControllerOrNull
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding

class SpecialOfferOneChristmasFragment : BaseLayoutFragment(R.layout.fragment_special_offer_one_christmas) {
    /**
     * The view model factory below reads this, so it must be assigned before viewModel is first
     * accessed; reading an unassigned lateinit throws.
     */
    lateinit var event: SpecialOfferOneChristmasViewModel.SpecialOfferViewModelFactory.AssistedFactory

    private val navArgs: SpecialOfferArgs by navArgs()
    /**
     * The factory lambda runs only on first access, here in onViewCreated, and passes the offer
     * from the navigation arguments.
     */
    private val viewModel by viewModels<SpecialOfferOneChristmasViewModel> {
        event.create(navArgs.specialOffer)
    }
    private val componentViewModel by viewModels<CoreViewModel>()

    private val viewBinding: FragmentSpecialOfferOneChristmasBinding by viewBinding { fragment: Fragment ->
        FragmentSpecialOfferOneChristmasBinding.bind(fragment.requireView())
    }

    override fun onAttach(context: Context) {
        // Dependencies have to be in place before the view model is created
        componentViewModel.store.injectOfferOneChristmas(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)
            ibClose.setDebouncedClickListener { findNavController().navigateUp() }
            bGet.setDebouncedClickListener { viewModel.onBuyClick() }
            // Empty uses findNavController, which throws if no controller is found, while
            // ShowFullScreen uses a nullable lookup and skips navigation when it is null.
            viewModel.eventFlow.onEach {
                when (it) {
                    is OfferOneChristmasEffect.ShowMessage -> showErrorToast(it.errorMessage)
                    is OfferOneChristmasEffect.Empty -> findNavController().popBackStack()
                    is OfferOneChristmasEffect.ShowFullScreen -> findNavControllerOrNull()?.navigate(it.navDirections)
                }
            }.collectIn(viewLifecycleOwner)

            // The timer text is shown one digit per view: mm:ss
            viewModel.timerText.collectWithLifecycle(viewLifecycleOwner) { time ->
                tvMinFirst.text = time.getOrNull(0)?.toString()
                // Each view takes one character by index, and getOrNull gives null past the end,
                // so "123" leaves tvSecSecond blank.
                tvMinSecond.text = time.getOrNull(1)?.toString()
                tvSecFirst.text = time.getOrNull(2)?.toString()
                tvSecSecond.text = time.getOrNull(3)?.toString()
            }
            // The collected value is formatted into the coins string.
            viewModel.packageTypeId.collectWithLifecycle(viewLifecycleOwner) { coins ->
                tvBonus.text = getString(R.string.coins_format, coins)
            }
            viewModel.priceLabel.collectWithLifecycle(viewLifecycleOwner) { price ->
                tvPrice.text = price
            }
        }
    }
}
