/*
 * Hosts the match screen in a Compose fragment: MatchScreen renders the state collected from
 * MatchViewModel, and user events go back through onEvent. One-off effects from effectFlow are
 * handled only while the view is at least STARTED, and each becomes a toast or a navigation step.
 * Every lifecycle start sends OnViewStarted to the view model. Dependencies come from
 * navViewModel's data source in onAttach, before the base class attaches.
 */
package com.vellazo.dating.chat.to.meet.presentation.match.ui.match

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseComposeFragment
import app.holder.MatchViewModel as MatchComponentViewModel
import com.valrovio.chat.to.flirt.R
import ui.message.ErrorMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.match.ui.MatchFragmentArgs
import app.match.ui.MatchFragmentFactory
import app.ui2.findNavControllerOrNull
import app.ui.showErrorToast
import app.viewmodel.AssistedViewModelFactory

class MatchFragment : BaseComposeFragment() {

    @Inject
    lateinit var factory: MatchFragmentFactory

    internal val navArgs: MatchFragmentArgs by navArgs()

    /**
     * The provider builds the view model from this fragment, and the result is cast to
     * MatchViewModel, so a provider that returns any other type throws at creation.
     */
    private val viewModel: MatchViewModel by viewModels {
        AssistedViewModelFactory {
            MatchViewModelFactoryProvider(this@MatchFragment)() as MatchViewModel
        }
    }

    private val navViewModel: MatchComponentViewModel by viewModels()

    @Composable
    override fun OnComposeViewCreated() {
        ActionsEffect()

        val state by viewModel.state.collectAsStateWithLifecycle()

        MatchScreen(state, viewModel::onEvent)

        LifecycleEffect()
    }

    @Composable
    fun ActionsEffect() {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Keyed on the view model instance, so one collector runs for its lifetime;
        // flowWithLifecycle stops collecting below STARTED and starts again on return.
        LaunchedEffect(viewModel) {
            viewModel.effectFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .onEach { actions ->
                    when (actions) {
                        is MatchNavigation.Dismiss -> {
                            // Dismiss only shows a generic error toast and leaves the screen in
                            // place.
                            showErrorToast(ErrorMessage(R.string.something_went_wrong, null))
                        }

                        is MatchNavigation.Close -> {
                            findNavController().popBackStack()
                        }

                        is MatchNavigation.ReplaceFullScreen -> {
                            // Popping first removes this screen, so the deep link opens in its
                            // place rather than above it.
                            findNavController().popBackStack()
                            // The controller is looked up again after popBackStack(); if none is found, the
                            // deep link is skipped.
                            findNavControllerOrNull()?.navigate(actions.deepLink)
                        }
                    }
                }.launchIn(this)
        }
    }

    @Composable
    fun LifecycleEffect() {
        // Runs on every start, including returns from the background; stopping needs no cleanup,
        // so the dispose block is empty.
        LifecycleStartEffect(viewModel) {
            viewModel.onEvent(MatchEvent.OnViewStarted)
            onStopOrDispose { }
        }
    }

    override fun onAttach(context: Context) {
        // Dependencies are injected before the fragment is attached
        navViewModel.dataSource.inject(this)
        super.onAttach(context)
    }
}
