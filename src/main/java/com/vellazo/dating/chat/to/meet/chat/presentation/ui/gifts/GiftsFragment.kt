/*
 * Shows a gift screen with a toolbar, a coin balance view and a tabbed pager of gift pages. The
 * dependencies are injected in onAttach through the registry of a fragment-scoped holder view
 * model. This has to happen before the lazily built GiftsViewModel is first read. onViewCreated
 * sends the clicks to the view model, links the tabs to the pager, and collects the view model's
 * events, balance data and enabled flag while the view exists. Events either navigate to a
 * full-screen destination or pop back.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.core.CompositeTraceFilter
import app.feature.ComponentHolderViewModel
import app.zalnozo.GiftPagerAdapter
import app.ui.base.BaseLayoutFragment
import app.ui.setDebouncedClickListener
import app.ui2.findNavControllerOrNull
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewmodel.ExistingViewModelFactory
import com.google.android.material.tabs.TabLayoutMediator
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentGiftsBinding
import com.vellazo.dating.chat.to.meet.core.collectIn
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

class GiftsFragment : BaseLayoutFragment(R.layout.fragment_gifts) {

    @Inject
    lateinit var viewModelProvider: ExistingViewModelFactory<GiftsViewModel>

    /**
     * The factory lambda reads viewModelProvider on first access, so touching this before onAttach
     * injects it throws UninitializedPropertyAccessException.
     */
    private val giftsViewModel: GiftsViewModel by viewModels { viewModelProvider }

    @Inject
    lateinit var analyticsTracker: CompositeTraceFilter

    private val sharedViewModel by viewModels<ComponentHolderViewModel>()

    /**
     * Binds from requireView, so this is only usable while the fragment has a view.
     */
    private val viewBinding: FragmentGiftsBinding by viewBinding { fragment: Fragment ->
        FragmentGiftsBinding.bind(fragment.requireView())
    }
    override fun onAttach(context: Context) {
        // Fills the @Inject fields before anything reads giftsViewModel or analyticsTracker.
        sharedViewModel.featureRegistry.injectGifts(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // Analytics event with the remaining parameters left at their defaults
        com.google.android.gms.internal.play_billing.a_2.o(giftsViewModel.analytics, "sendgift_screen_hide", null, null, 6)
        // Paired with the shown event at the end of onViewCreated, so each created view produces
        // one shown call and one hide call.
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            // The balance view's add button and the bottom button trigger the same action; only
            // the button is debounced.
            mvMoney.onAddCoinClickListener = { giftsViewModel.onGetCoinsClicked() }
            bGetCoins.setDebouncedClickListener { giftsViewModel.onGetCoinsClicked() }
            val mainPagerAdapter = GiftPagerAdapter(this@GiftsFragment)
            viewPager.isUserInputEnabled = true
            viewPager.adapter = mainPagerAdapter
            // attach() needs the pager adapter already set, which is why the adapter is assigned
            // just above.
            TabLayoutMediator(iTabLayout.tabLayout, viewPager)
            { tab, position -> tab.text = mainPagerAdapter.getTabTitle(position) }.attach()
            iTabLayout.root.isVisible = true
            // Collection is tied to viewLifecycleOwner, so it stops when the view is destroyed.
            giftsViewModel.events.onEach(::handleActions).collectIn(viewLifecycleOwner)
            giftsViewModel.moneyInfoItems.collectIn(viewLifecycleOwner) {
                mvMoney.balance = it.coins
                mvMoney.setBadgeVisible(it.isBadgeVisible)
                mvMoney.setSpecialOfferVisible(it.isSpecialOfferVisible)
            }
            giftsViewModel.giftsEnabled.collectIn(viewLifecycleOwner) { enabled ->
                gGetCoins.isVisible = enabled
            }
            com.google.android.gms.internal.play_billing.a_2.o(giftsViewModel.analytics, "sendgift_screen_shown", null, null, 6)
        }
    }

    private fun handleActions(action: GiftsEvent) {
        when (action) {
            is GiftsEvent.ShowFullScreen -> findNavControllerOrNull()?.navigate(action.navDirections)
            is GiftsEvent.Dismiss -> findNavController().popBackStack()
        }
    }
}
