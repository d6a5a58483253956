/*
 * Shows the confirm-email screen. A view-based layout holds the toolbar and the stored-email view,
 * and a Compose block holds the description, the email field and the send-link button. onAttach
 * injects the assisted factory, and the view model is then built from it with the shouldSendCoins
 * navigation argument. Both halves render the view model's uiState, and the field text lives in
 * emailInput. One-off events from eventFlow fill the field, hide the keyboard, show an error toast
 * or navigate up.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.main.ConfirmEmailBinding
import app.session2.SessionViewModel
import app.ui.FocusUtils
import app.ui.base.BaseLayoutFragment
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.entity.ConfirmEmailStyle
import email.confirm.args.ConfirmEmailFragmentArgs
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

class ConfirmEmailFragment : BaseLayoutFragment(R.layout.confirm_email) {

    /**
     * Assisted factory that takes the shouldSendCoins flag; set by injectConfirmEmail in onAttach.
     */
    @Inject
    internal lateinit var viewModelFactory: ConfirmEmailViewModel.ConfirmEmailViewModelFactory.ConfirmEmailViewModelFactoryAssistedFactory

    internal val navArgs = navArgs<ConfirmEmailFragmentArgs>()

    /**
     * viewModelFactory is lateinit, so this delegate must not be read before onAttach has
     * injected it.
     */
    internal val viewModel: ConfirmEmailViewModel by viewModels {
        // The lambda runs only when no view model is stored for this fragment yet, so a recreated
        // fragment keeps the one built with the first shouldSendCoins value.
        viewModelFactory.create(navArgs.value.shouldSendCoins)
    }

    // Holds the DI component used to inject this fragment.
    private val sessionViewModel: SessionViewModel by viewModels()

    /**
     * Binds lazily through requireView on first read, so reading it before the view exists throws.
     */
    private val viewBinding by viewBinding { fragment: Fragment -> ConfirmEmailBinding.bind(fragment.requireView()) }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before viewModel is first read.
        sessionViewModel.component.injectConfirmEmail(this)
        super.onAttach(context)
    }

    /**
     * The whole body runs with the binding as receiver, and this is the read that binds the
     * layout's views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        materialToolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // Tapping the stored email switches to editing it: the send-link part shows and the field
        // starts from the current user's email.
        confirmEmailView.setDebouncedClickListener {
            viewModel.isSendLinkVisible.value = true
            // Null when there is no current user, profile or email; SetEmail then carries null and
            // the field shows an empty string.
            val email = viewModel.settingStore.observeCurrentUser().value?.profile?.email
            // trySend does not suspend, so it can be called from the click listener, outside any
            // coroutine.
            viewModel.events.trySend(ConfirmEmailEvent.SetEmail(email = email))
        }

        composeView.setContent {
            // Both flows are collected only while the lifecycle is at least STARTED, and each new
            // value recomposes the column.
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            val email by viewModel.emailInput.collectAsStateWithLifecycle()
            Column(Modifier.padding(16.dp)) {
                val description = state.description
                // With null params the string gets no format arguments; otherwise each entry fills
                // the next placeholder in order.
                Text(stringResource(description.resId, *description.params.orEmpty().toTypedArray()))
                if (state.isEditEmailVisible) {
                    // The field keeps no text of its own: each keystroke goes to emailInput and
                    // comes back through the collected email. The error line shows only while
                    // emailErrorResId is set.
                    OutlinedTextField(
                        value = email.orEmpty(),
                        onValueChange = { viewModel.emailInput.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.email)) },
                        isError = state.emailErrorResId != null,
                        supportingText = state.emailErrorResId?.let { { Text(stringResource(it)) } },
                    )
                }
                if (state.isSendLinkButtonVisible) {
                    // Each click builds a new SendLinkClickHandler for this fragment and calls it
                    // with composeView.
                    Button(
                        onClick = { SendLinkClickHandler(this@ConfirmEmailFragment)(composeView) },
                        enabled = state.isSendLinkButtonEnabled,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(stringResource(R.string.send_link))
                    }
                }
            }
        }

        // collectIn restarts on each return to STARTED, and that restart hands the view the
        // current state again.
        viewModel.uiState.collectIn(viewLifecycleOwner) { state ->
            confirmEmailView.update(0, ConfirmEmailStyle.DEFAULT, state.initEmail, state.isInitEmailVisible)
            confirmEmailView.isEnabled = state.isInitEmailEnabled
        }

        // Each event is handled once: the flow reads from the view model's channel.
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is ConfirmEmailEvent.SetEmail -> viewModel.emailInput.value = event.email
                is ConfirmEmailEvent.SendLinkClicked -> FocusUtils.hideKeyboard(this@ConfirmEmailFragment)
                is ConfirmEmailEvent.EmailSent -> findNavController().navigateUp()
                is ConfirmEmailEvent.Closed -> findNavController().navigateUp()
                is ConfirmEmailEvent.ShowMessage -> showErrorToast(event.errorMessage)
            }
        }.collectIn(viewLifecycleOwner)
    }
}
