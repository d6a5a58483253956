/*
 * Hosts the agreement screen in Compose, passing UI events to the view model and reacting to its
 * Close actions. On Close or system back it navigates up once the agreement is applied, and
 * otherwise finishes every activity in the task. Every time the lifecycle starts, it dispatches a
 * decline event.
 */
package com.vellazo.dating.chat.to.meet.agreement.ui.agreement

import android.content.Context
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import agreement.AgreementActions
import agreement.AgreementViewModel
import app.base.AppStateHolder
import app.ui.base.BaseComposeFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.viewmodel.ExistingViewModelFactory

class AgreementFragment : BaseComposeFragment() {

    /**
     * Created lazily on first access, so viewModelFactory must be injected before anything reads
     * viewModel.
     */
    val viewModel: AgreementViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var viewModelFactory: ExistingViewModelFactory<AgreementViewModel>
    /**
     * Scoped to this fragment and built with the default factory.
     */
    private val appStateHolder: AppStateHolder by viewModels()

    override fun onAttach(context: Context) {
        // Dependencies are injected before the fragment is attached.
        appStateHolder.navigator.showAgreement(this)

        super.onAttach(context)

        // Registered with this fragment as owner: with the agreement applied, back goes up;
        // otherwise the app closes instead of going back.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (viewModel.agreementStore.isAgreementApplied()) {
                findNavController().navigateUp()
            } else {
                requireActivity().finishAffinity()
            }
        }
    }

    @Composable
    override fun OnComposeViewCreated() {
        ActionsEffect()

        AgreementScreen(
            dispatchEvent = viewModel::dispatchEvent
        )

        LifecycleEffect()
    }

    @Composable
    fun ActionsEffect() {
        val lifecycle = LocalLifecycleOwner.current.lifecycle

        // Keyed on viewModel, so one collector runs per view model instance and is cancelled when
        // this leaves composition.
        LaunchedEffect(viewModel) {
            // flowWithLifecycle cancels collection below STARTED and restarts it when started
            // again.
            viewModel.actions.flowWithLifecycle(lifecycle).onEach { action ->
                when (action) {
                    is AgreementActions.Close -> if (viewModel.state.isAgreementApplied()) {
                        findNavController().navigateUp()
                    } else {
                        requireActivity().finishAffinity()
                    }
                }
            }.launchIn(this)
        }
    }

    /**
     * Runs on each ON_START, so DeclineEvent is sent every time the fragment is started again.
     */
    @Composable
    fun LifecycleEffect() = LifecycleStartEffect(viewModel, effects = {
        viewModel.dispatchEvent(AgreementEvent.DeclineEvent)
        DisposeEffectResult()
    })
}
