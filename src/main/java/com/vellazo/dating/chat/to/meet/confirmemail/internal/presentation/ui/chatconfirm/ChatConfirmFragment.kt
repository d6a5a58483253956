/*
 * Shows a confirmation screen in a large dialog that the user cannot dismiss. Its view model is
 * built from the navigation arguments by an injected factory. The fragment renders the view
 * model's state and sends user events back to it. One-off effects hide the keyboard, close the
 * dialog once the email is verified, or show an error toast.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatconfirm

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valrovio.chat.to.flirt.R
import app.ui.base.BaseComposeDialogFragment
import app.chat.confirm.ChatConfirmFragmentArgs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.session2.SessionViewModel
import app.ui.FocusUtils
import app.ui.showErrorToast
import javax.inject.Inject

class ChatConfirmFragment : BaseComposeDialogFragment(R.style.Dialog_Large) {

    @Inject
    internal lateinit var viewModelFactory: ChatConfirmViewModel.Factory.Provider

    private val navArgs by navArgs<ChatConfirmFragmentArgs>()

    /**
     * Built lazily from the userName and shouldSendCoins arguments; the factory is only set after
     * onAttach injects it, so the view model must not be read earlier.
     */
    private val viewModel: ChatConfirmViewModel by viewModels(factoryProducer = { viewModelFactory.create(navArgs.userName, navArgs.shouldSendCoins) })

    // Holds the DI component used to inject this fragment.
    private val sessionViewModel: SessionViewModel by viewModels()

    @Composable
    override fun OnComposeViewCreated() {
        ActionsEffect()
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        ChatConfirmScreen(
            state = state,
            dispatchEvent = viewModel::dispatchEvent
        )
    }

    @Composable
    fun ActionsEffect() {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Keyed on the view model, so collection starts once per instance; flowWithLifecycle
        // pauses it while the lifecycle is below STARTED.
        LaunchedEffect(viewModel) {
            viewModel.events.flowWithLifecycle(lifecycle).onEach(::handleActions).launchIn(this)
        }
    }

    private fun handleActions(action: ChatConfirmEffect) {
        when (action) {
            is ChatConfirmEffect.EmailVerified -> {
                FocusUtils.hideKeyboard(this)
                // Leaves this dialog destination and returns to the previous screen.
                findNavController().navigateUp()
            }
            is ChatConfirmEffect.ResendSucceeded -> {
                FocusUtils.hideKeyboard(this)
            }
            is ChatConfirmEffect.ShowError -> {
                showErrorToast(action.errorMessage)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before anything during
        // creation can touch the view model.
        sessionViewModel.component.injectChatConfirm(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Sets the fragment's flag and the dialog's own flags, so neither back presses nor
            // taps outside close it.
            this@ChatConfirmFragment.isCancelable = false
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }
}
