/*
 * Shows a special offer screen with a countdown timer, a close button and a get button. In
 * onAttach the store fills the assisted factory, and the offer view model is then built lazily
 * from it and the offer in the navigation arguments. Button clicks go to the offer view model,
 * whose events become navigation calls. Its countdown text fills the timer view, and both flows
 * are collected against the view lifecycle owner.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwo

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectLatestIn
import com.vellazo.dating.chat.to.meet.specialoffer.databinding.FragmentSpecialOfferTwoBinding
import app.ui.args.SpecialOfferTwoFragmentArgs
import app.ui.base.BaseLayoutFragment
import app.ui.setDebouncedClickListener
import app.ui2.findNavControllerOrNull
import app.viewmodel2.CoreViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.flow.onEach

class SpecialOfferTwoFragment :
    BaseLayoutFragment(R.layout.fragment_special_offer_two) {

    private val navArgs by navArgs<SpecialOfferTwoFragmentArgs>()

    /**
     * Lazily created on first read; if offerAction is still unassigned then, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private val offerViewModel: SpecialOfferTwoViewModel by viewModels {
        offerAction.create(navArgs.specialOffer)
    }

    private val sharedViewModel: CoreViewModel by viewModels()

    private val viewBinding: FragmentSpecialOfferTwoBinding by viewBinding(ViewBindingFactory())

    /**
     * Assigned from outside rather than in the constructor, so it must be set before
     * offerViewModel is first touched.
     */
    lateinit var offerAction: SpecialOfferTwoViewModel.SpecialOfferTwoViewModelFactory.AssistedFactory

    override fun onAttach(context: Context) {
        // Fills offerAction before the view model is first requested
        sharedViewModel.store.injectOfferTwo(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dataBinding = viewBinding

        super.onViewCreated(view, savedInstanceState)

        dataBinding.ibClose.setDebouncedClickListener {
            offerViewModel.dismiss()
        }

        dataBinding.bGet.setDebouncedClickListener {
            offerViewModel.getSpecialOffer()
        }

        // Dismiss pops this screen off the back stack. ShowFullScreen navigates with the event's
        // directions and is skipped without error when no nav controller is returned.
        offerViewModel.events
            .onEach { event ->
                when (event) {
                    is SpecialOfferTwoEvent.Dismiss -> findNavController().popBackStack()
                    is SpecialOfferTwoEvent.ShowFullScreen -> {
                        findNavControllerOrNull()?.navigate(event.navDirections)
                    }
                }
            }
            .collectIn(viewLifecycleOwner)

        offerViewModel.countdownText
            .collectLatestIn(viewLifecycleOwner) {
                dataBinding.tvTimer.text = it
            }
    }

    /**
     * Binds to the fragment's already inflated view, so it only works once the view exists;
     * requireView throws before that.
     */
    private class ViewBindingFactory :
        Function1<Fragment, FragmentSpecialOfferTwoBinding> {
        override fun invoke(fragment: Fragment): FragmentSpecialOfferTwoBinding {
            return FragmentSpecialOfferTwoBinding.bind(fragment.requireView())
        }
    }
}
