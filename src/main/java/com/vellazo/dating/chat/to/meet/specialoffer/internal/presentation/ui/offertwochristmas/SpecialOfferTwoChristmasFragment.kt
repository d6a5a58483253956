/*
 * Shows the Christmas special offer screen and sends its clicks to a view model built from the
 * offer in the navigation arguments. Injection runs in onAttach, before the view model is first
 * read. onViewCreated then wires the close and get buttons and subscribes to the view model's
 * effects, countdown, price and package values for the view's lifecycle. Effects from the view
 * model become error toasts, back navigation or navigation to another screen.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwochristmas

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation5.SpecialOfferFragmentArgs
import app.ui.base.BaseLayoutFragment
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observeIn
import com.vellazo.dating.chat.to.meet.specialoffer.databinding.FragmentSpecialOfferTwoChristmasBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.ui2.findNavControllerOrNull
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewmodel2.CoreViewModel

class SpecialOfferTwoChristmasFragment :
    BaseLayoutFragment(R.layout.fragment_special_offer_two_christmas) {

    /**
     * Set by the store injection in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: SpecialOfferTwoChristmasViewModel.SpecialOfferTwoChristmasViewModelFactory.AssistedFactory

    private val args: SpecialOfferFragmentArgs by navArgs()

    /**
     * Created lazily on first access, so the navigation args and the injected factory are read
     * only at that point. The offer argument is handed to the assisted factory.
     */
    private val viewModel: SpecialOfferTwoChristmasViewModel by viewModels {
        viewModelFactory.create(args.specialOffer)
    }

    /**
     * viewModels() with no owner scopes this view model to this fragment, not to the activity.
     */
    private val parentViewModel: CoreViewModel by viewModels()

    private val viewBinding: FragmentSpecialOfferTwoChristmasBinding by viewBinding(
        BindingFactory()
    )

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so viewModelFactory is already set when the base
        // attach logic runs.
        parentViewModel.store.injectOfferTwoChristmas(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reading the delegate here builds the binding through BindingFactory, and the observer
        // lambdas below capture this local reference.
        val viewBinding: FragmentSpecialOfferTwoChristmasBinding = viewBinding
        super.onViewCreated(view, savedInstanceState)

        viewBinding.ibClose.setDebouncedClickListener { viewModel.onCloseClicked() }
        viewBinding.bGet.setDebouncedClickListener { viewModel.onGetClicked() }

        // Collection is bound to viewLifecycleOwner, not to the fragment itself.
        viewModel.eventFlow.onEach(::handleActions).collectIn(viewLifecycleOwner)

        // The timer text holds one character per digit view: minutes first, then seconds
        viewModel.timer.observeIn(viewLifecycleOwner) { timerValues ->
            viewBinding.tvMinFirst.text = timerValues.getOrNull(0)?.toString()
            // For a timer value of "0459", the minute views show 0 and 4 and the second views show
            // 5 and 9. getOrNull sets null text on any digit view whose index is past the end of a
            // shorter value.
            viewBinding.tvMinSecond.text = timerValues.getOrNull(1)?.toString()
            viewBinding.tvSecFirst.text = timerValues.getOrNull(2)?.toString()
            viewBinding.tvSecSecond.text = timerValues.getOrNull(3)?.toString()
        }

        viewModel.formattedPrice.observeIn(viewLifecycleOwner) { formattedPrice ->
            viewBinding.tvPrice.text = formattedPrice
        }

        // The bonus label is built from the package type id through the coins_format string.
        viewModel.packageTypeId.observeIn(viewLifecycleOwner) { packageTypeId ->
            viewBinding.tvBonus.text =
                getString(R.string.coins_format, packageTypeId)
        }
    }

    /**
     * Dismiss needs a NavController and fails without one; ShowFullScreen is skipped when
     * findNavControllerOrNull() returns null.
     */
    private fun handleActions(action: OfferTwoChristmasEffect) {
        when (action) {
            is OfferTwoChristmasEffect.ShowMessage -> showErrorToast(action.errorMessage)
            is OfferTwoChristmasEffect.Dismiss -> findNavController().navigateUp()
            is OfferTwoChristmasEffect.ShowFullScreen -> findNavControllerOrNull()?.navigate(
                action.navDirections
            )
        }
    }


}
