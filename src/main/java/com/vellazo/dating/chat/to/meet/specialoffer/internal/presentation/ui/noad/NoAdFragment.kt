/*
 * Shows a no-ads screen inside a Compose-based fragment. It picks one of several screen
 * composables from the type held in the view model's state, and each screen sends its events back
 * to the view model's handleEvent. A separate effect listens for one-off effects and pops the back
 * stack when it gets Close. Dependencies are supplied through the core view model's store in
 * onAttach, which has to happen before the factory-backed view model is first read.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.noad

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseComposeFragment
import app.viewmodel2.CoreViewModel
import app.viewmodel.ExistingViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ui.noads.NoAdEffect
import app.ui.noads.NoAdFourScreen
import app.ui.noads.NoAdOfferContent
import app.ui.noads.NoAdOneScreen
import app.ui.noads.NoAdThreeContent
import app.ui.noads.NoAdThreeScreen
import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.model.NoAdType
import app.ui.noads.NoAdViewModel
import app.ui.noads.NoAdsContent

class NoAdFragment : BaseComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ExistingViewModelFactory<NoAdViewModel>

    /**
     * Created lazily on first access, so viewModelFactory must already be set; reading it earlier
     * throws because the lateinit field is still uninitialized.
     */
    val viewModel: NoAdViewModel by viewModels { viewModelFactory }

    private val coreViewModel: CoreViewModel by viewModels()

    @Composable
    override fun OnComposeViewCreated() {
        // Placed ahead of the screen switch so the effect listener runs whichever screen type is
        // shown.
        ActionsEffect()
        val state by viewModel.state.collectAsStateWithLifecycle()
        // Each type maps to its own screen composable, and all of them share handleEvent as their
        // event sink.
        when (state.type) {
            NoAdType.ONE -> NoAdOneScreen(viewModel::handleEvent)
            NoAdType.OFFER -> NoAdOfferContent(dispatchEvent = viewModel::handleEvent)
            NoAdType.THREE -> NoAdThreeScreen.Content(dispatchEvent = viewModel::handleEvent)
            NoAdType.FOUR -> NoAdFourScreen(dispatchEvent = viewModel::handleEvent)
            NoAdType.FIVE -> NoAdsContent(dispatchEvent = viewModel::handleEvent)
            NoAdType.NO_AD_THREE -> NoAdThreeContent(dispatchEvent = viewModel::handleEvent)
        }
    }

    @Composable
    fun ActionsEffect() {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Keyed on viewModel, so collection restarts only if the instance changes, and
        // flowWithLifecycle suspends it below STARTED so popBackStack is not called while the
        // fragment is stopped.
        LaunchedEffect(viewModel) {
            viewModel.eventFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .onEach {
                    when (it) {
                        is NoAdEffect.Close -> findNavController().popBackStack()
                    }
                }
                .launchIn(this@LaunchedEffect)
        }
    }

    override fun onAttach(context: Context) {
        // Dependencies are injected before the fragment is attached
        coreViewModel.store.injectNoAd(this)
        super.onAttach(context)
    }
}
