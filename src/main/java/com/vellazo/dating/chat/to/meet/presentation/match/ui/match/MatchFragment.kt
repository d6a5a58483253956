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
import holder.ChatConfirmAction
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.match.ui.MatchFragmentArgs
import app.match.ui.MatchFragmentFactory
import app.ui2.findNavControllerOrNull
import app.ui.showErrorToast
import app.viewmodel.AssistedViewModelFactory

internal class MatchFragment : BaseComposeFragment() {

    @Inject
    lateinit var factory: MatchFragmentFactory

    private val navArgs: MatchFragmentArgs by navArgs()

    private val viewModel: MatchViewModel by viewModels {
        AssistedViewModelFactory {
            // The factory is read only when the ViewModel is first created, so navArgs are read
            // then and not again after a configuration change.
            factory.provide(ExchangeNavArgsParams(match = navArgs.match, source = UserSource.MATCH, addedBy = navArgs.addedBy))
        }
    }

    private val navViewModel: ChatConfirmAction by viewModels()

    @Composable
    override fun OnComposeViewCreated() {
        ActionsEffect()

        val state by viewModel.state.collectAsStateWithLifecycle()

        MatchScreen(state, viewModel::dispatchEvent)

        LifecycleEffect()
    }

    @Composable
    fun ActionsEffect() {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Keyed on the ViewModel, so collection restarts only if the instance changes, not on
        // recomposition.
        LaunchedEffect(viewModel) {
            viewModel.effectFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.DESTROYED)
                .onEach { actions ->
                    when (actions) {
                        is MatchActions.Dismiss -> {
                            showErrorToast(null)
                        }

                        is MatchActions.Close -> {
                            findNavController().popBackStack()
                        }

                        is MatchActions.ReplaceFullScreen -> {
                            findNavController().popBackStack()
                            // The controller is looked up again after f(); if none is found, the
                            // deep link is skipped.
                            findNavControllerOrNull()?.d(actions.deepLink)
                        }
                    }
                }.launchIn(this)
        }
    }

    @Composable
    fun LifecycleEffect() {
        // This runs on every start, so Created is sent again each time the screen returns to the
        // foreground, not only once.
        LifecycleStartEffect(viewModel) {
            viewModel.dispatchEvent(MatchUIEvent.Created)
            onStopOrDispose { }
        }
    }

    override fun onAttach(context: Context) {
        // Dependencies are injected before the fragment is attached
        navViewModel.dataSource.inject(this)
        super.onAttach(context)
    }
}
