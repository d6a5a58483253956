package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthreechristmas

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseLayoutFragment
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectLatestIn
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.ui2.findNavControllerOrNull
import app.offer.args2.SpecialOfferThreeChristmasFragmentArgs
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewmodel2.CoreViewModel

/**
 * Shows the special offer from the navigation args. The view model drives it with
 * one-off events and with timer, bonus and price texts.
 */
class SpecialOfferThreeChristmasFragment : BaseLayoutFragment(R.layout.fragment_special_offer_three_christmas) {

    @Inject
    lateinit var pendingEvent: SpecialOfferThreeChristmasViewModel.Factory.AssistedFactory

    private val args by navArgs<SpecialOfferThreeChristmasFragmentArgs>()
    /**
     * Lazy, so args and the injected factory are first read when the view model is first used,
     * after injection.
     */
    private val viewModel by viewModels<SpecialOfferThreeChristmasViewModel> {
        pendingEvent.create(args.specialOffer)
    }

    private val parentViewModel by viewModels<CoreViewModel>()
    private val viewBinding by viewBinding(ViewBindingFactory())

    /**
     * The store is attached before the base fragment's own onAttach runs.
     */
    override fun onAttach(context: Context) {
        parentViewModel.store.injectOfferThreeChristmas(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding

        super.onViewCreated(view, savedInstanceState)

        binding.ibClose.setDebouncedClickListener { viewModel.onCloseClicked() }

        binding.bGet.setDebouncedClickListener { viewModel.onGetClicked() }

        // Collected on the view lifecycle, so events stop when the view is destroyed. If
        // findNavControllerOrNull returns null, ShowFullScreen is dropped. Dismiss uses
        // findNavController, which throws when there is none.
        viewModel.events.onEach {
            when (it) {
                is UiEvent.Dismiss -> findNavController().navigateUp()
                is UiEvent.ShowFullScreen -> findNavControllerOrNull()?.navigate(it.navDirections)
                is UiEvent.ShowMessage -> showErrorToast(it.errorMessage)
            }
        }.collectIn(viewLifecycleOwner)

        // The timer text holds two digits of minutes followed by two digits of seconds
        viewModel.timer.collectLatestIn(viewLifecycleOwner) {
            // Needs at least four characters, or these calls throw
            // StringIndexOutOfBoundsException. For example, "0459" shows 04 and 59.
            binding.tvMinute.setText(it.substring(0, 2))
            binding.tvSecond.setText(it.subSequence(2, 4))
        }

        viewModel.packageTypeId.collectLatestIn(viewLifecycleOwner) {
            binding.tvBonus.setText(getString(R.string.coins_format, it))
        }

        viewModel.priceText.collectLatestIn(viewLifecycleOwner) {
            binding.tvPrice.setText(it)
        }
    }
}
