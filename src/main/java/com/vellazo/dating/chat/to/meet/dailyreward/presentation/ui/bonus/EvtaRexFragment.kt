/*
 * Shows a bonus reward screen whose state and one-time effects come from a view model built from
 * navigation arguments. onAttach injects the factory through a component held by a shared view
 * model, which must happen before the bonus view model is first read. onViewCreated wires the
 * toolbar and the reward button, then collects effects against the view lifecycle: Idle pops back,
 * ShowMessage shows an error toast, and ReplaceScreen swaps in another destination. The button's
 * enabled state follows the view model's enabled stream.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.internal.play_billing.o
import evtarex.EvtaRexFragmentArgs
import app.login.LoginViewModel2
import app.ui.base.BaseLayoutFragment
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observeIn
import com.vellazo.dating.chat.to.meet.dailyreward.databinding.FragmentEvtaRexBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

class EvtaRexFragment : BaseLayoutFragment(R.layout.fragment_bonus_reward) {
    @Inject
    lateinit var viewModelFactory: EvtaRexViewModel.EvtaRexViewModelFactory.Creator

    val navArgs by navArgs<EvtaRexFragmentArgs>()
    /**
     * Built lazily on first access, so viewModelFactory must already be injected; the six
     * navigation arguments go to the factory in this fixed order.
     */
    internal val bonusViewModel by viewModels<EvtaRexViewModel> { viewModelFactory.create(
        navArgs.coins, navArgs.placement, navArgs.onCloseButtonEvent, navArgs.onGetButtonEvent,
        navArgs.bonusType, navArgs.isNavigateToReward,
    ) }
    private val sharedViewModel by viewModels<LoginViewModel2>()
    private val viewBinding by viewBinding(FragmentEvtaRexBinding::bind)

    override fun onAttach(context: Context) {
        // Dependencies must be injected before the view models are created
        sharedViewModel.component.injectEvtaRex(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)
            toolbar.setOnMenuItemClickListener { onMenuButtonClick() }
            bGetReward.setDebouncedClickListener(GetRewardClickListener(this@EvtaRexFragment))
            // Effects are collected against viewLifecycleOwner because the handlers use the view
            // and the nav controller.
            bonusViewModel.effectFlow.onEach { effect ->
                when (effect) {
                    EvtaRexEffect.Idle -> findNavController().popBackStack()
                    is EvtaRexEffect.ShowMessage -> showErrorToast(effect.errorMessage)
                    is EvtaRexEffect.ReplaceScreen -> {
                        with(findNavController()) {
                            // Popping first makes the new destination replace this screen instead
                            // of stacking above it, so back skips the bonus screen.
                            popBackStack()
                            navigate(effect.navDirections)
                        }
                    }
                }
            }.collectIn(viewLifecycleOwner)
            bonusViewModel.enabled.observeIn(viewLifecycleOwner) { isEnabled ->
                bGetReward.isEnabled = isEnabled
            }
        }
    }

    // Logs the screen's close event, then leaves it.
    private fun onMenuButtonClick(): Boolean {
        // The close event comes from the view model, which got it from the navigation arguments.
        bonusViewModel.analytics.o(bonusViewModel.onCloseButtonEvent)
        // The popBackStack result becomes the click listener's return value.
        return findNavController().popBackStack()
    }
}
