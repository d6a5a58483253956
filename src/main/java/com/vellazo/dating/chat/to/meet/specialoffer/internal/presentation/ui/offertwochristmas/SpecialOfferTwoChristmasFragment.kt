package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwochristmas

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import args.SpecialOfferTwoChristmasFragmentArgs
import app.ui.base.BaseLayoutFragment
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observeIn
import com.vellazo.dating.chat.to.meet.specialoffer.databinding.FragmentSpecialOfferTwoChristmasBinding
import app.match.card.ViewActionHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.selectimage.ClickHandler
import app.ui2.findNavControllerOrNull
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewmodel2.CoreViewModel

class SpecialOfferTwoChristmasFragment :
    BaseLayoutFragment(R.layout.fragment_special_offer_two_christmas) {

    @Inject
    lateinit var viewModelFactory: SpecialOfferTwoChristmasViewModel.SpecialOfferTwoChristmasViewModelFactory.AssistedFactory

    private val args: SpecialOfferTwoChristmasFragmentArgs by navArgs()

    /**
     * Lazy: the factory and args.specialOffer are first read in onViewCreated, after onAttach has
     * injected viewModelFactory.
     */
    private val viewModel: SpecialOfferTwoChristmasViewModel by viewModels {
        viewModelFactory.create(args.specialOffer)
    }

    private val parentViewModel: CoreViewModel by viewModels()

    private val viewBinding: FragmentSpecialOfferTwoChristmasBinding by viewBinding(
        BindingFactory()
    )

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is already set when any
        // base-class attach logic runs.
        parentViewModel.store.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read once into a local so the observer lambdas below share one binding instead of going
        // through the delegate each time.
        val viewBinding: FragmentSpecialOfferTwoChristmasBinding = viewBinding
        super.onViewCreated(view, savedInstanceState)

        viewBinding.ibClose.setDebouncedClickListener(ClickHandler(this, 12))
        viewBinding.bGet.setDebouncedClickListener(ViewActionHandler(this, 16))

        // Events and state are bound to viewLifecycleOwner, so collection stops when the view is
        // destroyed.
        viewModel.eventFlow.onEach(::handleActions).collectIn(viewLifecycleOwner)

        // The timer text holds one character per digit view: minutes first, then seconds
        viewModel.timer.observeIn(viewLifecycleOwner) { timerValues ->
            viewBinding.tvMinFirst.text = timerValues.getOrNull(0)?.toString()
            // getOrNull blanks a digit view instead of throwing on short text; "05" fills both
            // minute views and clears both second views.
            viewBinding.tvMinSecond.text = timerValues.getOrNull(1)?.toString()
            viewBinding.tvSecFirst.text = timerValues.getOrNull(2)?.toString()
            viewBinding.tvSecSecond.text = timerValues.getOrNull(3)?.toString()
        }

        viewModel.formattedPrice.observeIn(viewLifecycleOwner) { formattedPrice ->
            viewBinding.tvBonus.text =
                getString(R.string.coins_format, formattedPrice)
        }

        viewModel.packageTypeId.observeIn(viewLifecycleOwner) { packageTypeId ->
            viewBinding.tvPrice.text = packageTypeId
        }
    }

    /**
     * Dismiss needs a NavController and fails without one; ShowFullScreen is skipped when
     * findNavControllerOrNull() returns null.
     */
    private fun handleActions(action: SpecialOfferTwoChristmasAction) {
        when (action) {
            is SpecialOfferTwoChristmasAction.ShowMessage -> showErrorToast(action.errorMessage)
            is SpecialOfferTwoChristmasAction.Dismiss -> findNavController().navigateUp()
            is SpecialOfferTwoChristmasAction.ShowFullScreen -> findNavControllerOrNull()?.navigate(
                action.navDirections
            )
        }
    }


}
