/*
 * A Compose dialog that cannot be cancelled shows confirmation state from its view model and turns
 * the dialog's UI events into navigation. UI events are queued on the view model's eventChannel,
 * and observeActions collects viewModel.events to pop or navigate through the nav controller.
 * Injection in onAttach has to happen before viewModel is first read, because its factory uses the
 * injected assistedFactory.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatcoinsconfirm

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseComposeDialogFragment
import app.brivotec.BrivoTecConfirmDialog
import app.brivotec.BrivoTecConfirmFragmentArgs
import app.brivotec.BrivoTecConfirmEvent as BrivoTecConfirmUIEvent
import com.valrovio.chat.to.flirt.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.navigation3.ConfirmEmailAction
import app.session2.SessionViewModel

class BrivoTecConfirmFragment : BaseComposeDialogFragment(R.style.Dialog_Large) {

    val navArgs by navArgs<BrivoTecConfirmFragmentArgs>()

    @Inject
    lateinit var assistedFactory: BrivoTecConfirmViewModel.BrivoTecConfirmViewModelFactory.AssistedFactory

    /**
     * The factory runs lazily on first access to viewModel, reading navArgs.userName and
     * assistedFactory, so it must not be touched before onAttach has injected.
     */
    val viewModel: BrivoTecConfirmViewModel by viewModels {
        assistedFactory.create(
            userName = navArgs.userName
        )
    }

    /**
     * viewModels() without an owner scopes this SessionViewModel to this fragment, so the
     * component used for injection comes from the fragment's own store.
     */
    val parentViewModel: SessionViewModel by viewModels()

    override fun onAttach(context: Context) {
        // Dependencies are injected before the fragment attaches
        parentViewModel.component.injectBrivoTecConfirm(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // DialogFragment copies its own isCancelable onto the dialog when it starts, so
            // setting only the dialog would be overwritten; both flags are therefore set to false.
            this@BrivoTecConfirmFragment.isCancelable = false
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

    @Composable
    override fun OnComposeViewCreated() {
        // Collection runs inside a LaunchedEffect keyed on viewModel, so recomposition does not
        // start a second collector.
        observeActions()

        val state by viewModel.state.collectAsStateWithLifecycle()

        BrivoTecConfirmDialog(state) { event ->
            when (event) {
                is BrivoTecConfirmUIEvent.Dismiss -> {
                    // On Dismiss the repository is reset first, and then CloseEvent is queued,
                    // which the observer turns into one popBackStack.
                    viewModel.confirmEmailRepository.reset()
                    viewModel.eventChannel.trySend(BrivoTecConfirmEvent.CloseEvent)
                }

                is BrivoTecConfirmUIEvent.ChangeEmail -> {
                    val email = viewModel.userName
                    // ChangeEmail queues a NavigateEvent carrying ConfirmEmailAction(0), which the
                    // observer handles by popping this dialog and then navigating.
                    viewModel.eventChannel.trySend(
                        BrivoTecConfirmEvent.NavigateEvent(
                            ConfirmEmailAction(
                                0
                            )
                        )
                    )
                }
            }
        }
    }

    @Composable
    fun observeActions() {
        val lifecycle = LocalLifecycleOwner.current.lifecycle

        LaunchedEffect(viewModel) {
            // flowWithLifecycle pauses collection below STARTED and resumes when the fragment is
            // started again, so navigation is not attempted while stopped.
            viewModel.events
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .onEach { action ->
                    when (action) {
                        is BrivoTecConfirmEvent.NavigateEvent -> {
                            // Popping first removes this dialog from the back stack, so pressing
                            // back from the new destination does not reopen it.
                            findNavController().popBackStack()
                            findNavController().navigate(action.navDirections)
                        }

                        is BrivoTecConfirmEvent.CloseEvent -> {
                            findNavController().popBackStack()
                        }
                    }
                }
                .launchIn(this)
        }
    }
}
