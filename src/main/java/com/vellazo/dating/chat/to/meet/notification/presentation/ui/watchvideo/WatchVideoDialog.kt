/*
 * Shows a dialog that the user cannot cancel. It displays a text from the view model and turns
 * view-model events into closing the dialog, error toasts or navigation. The injected creator
 * builds WatchVideoViewModel from the event prefix and request key in the navigation arguments.
 * The dialog registers itself with HomeViewModel's repository when attached, before super.onAttach
 * runs. Each view creation passes "watch_video_screen_shown" to analytics.o, and the prefixed
 * "EarnCoins" event goes through the rewardPending flag.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import nav.watchvideo.WatchVideoDialogArgs
import app.ui.base.LayoutDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.internal.play_billing.o
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.observe
import com.vellazo.dating.chat.to.meet.core.collectLatestIn
import com.vellazo.dating.chat.to.meet.notification.databinding.DialogWatchVideoBinding
import app.home.HomeViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.ui2.findNavControllerOrNull
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import app.ui.callbacks.SwitchLambda

class WatchVideoDialog : LayoutDialogFragment(R.layout.dialog_watch_video, R.style.Dialog_Transparent) {
    @Inject
    lateinit var actions: WatchVideoViewModel.WatchVideoViewModelFactory.WatchVideoViewModelFactoryCreator

    private val navArgs: WatchVideoDialogArgs by navArgs()
    private val viewBinding: DialogWatchVideoBinding by viewBinding { fragment: Fragment ->
        DialogWatchVideoBinding.bind(fragment.requireView())
    }
    /**
     * The factory gets the event prefix and request key from the navigation arguments. It is read lazily, on first
     * access to viewModel.
     */
    val viewModel: WatchVideoViewModel by viewModels { actions.create(navArgs.eventPrefix, navArgs.requestKey) }
    private val sharedViewModel: HomeViewModel by viewModels()

    override fun onAttach(context: Context) {
        sharedViewModel.repository.injectWatchVideoDialog(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The fragment flag and the dialog's own flags are both set, so back presses and outside
        // taps do not dismiss it. Only ibClose or a Dismissed or Navigate event closes it.
        isCancelable = false
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)
        ibClose.setDebouncedClickListener { findNavController().popBackStack() }
        // The add button's click goes to a SwitchLambda built with this dialog and the value 26.
        bAdd.setDebouncedClickListener { SwitchLambda(this@WatchVideoDialog, 26).invoke(it) }
        // Events are collected under viewLifecycleOwner, so handling stops when the view is
        // destroyed and starts again when the view is recreated.
        viewModel.events.onEach { handleActions(it) }.observe(viewLifecycleOwner)
        // collectLatestIn writes each new value into tvMoney, and a newer value replaces the one
        // shown.
        viewModel.lastSeenFlow.collectLatestIn(viewLifecycleOwner) { tvMoney.text = it }
        viewModel.analytics.o("watch_video_screen_shown")
        // rewardPending lives in the view model, so it outlasts view recreation. A rotation logs
        // the screen-shown event again, but the prefixed event is logged only once for each view
        // model instance.
        if (!viewModel.rewardPending) {
            viewModel.analytics.o(viewModel.eventName("EarnCoins"))
            viewModel.rewardPending = true
        }
    }

    private fun handleActions(action: WatchVideoUiEvent) {
        when (action) {
            is WatchVideoUiEvent.Dismissed -> findNavController().popBackStack()
            is WatchVideoUiEvent.ShowError -> showErrorToast(action.errorMessage)
            is WatchVideoUiEvent.Navigate -> {
                // Close this dialog first, then navigate if a controller is available
                findNavController().popBackStack()
                // This runs after the pop, so the directions are resolved from the destination
                // below the dialog. If no controller is found, the navigation is skipped.
                findNavControllerOrNull()?.navigate(action.navDirections)
            }
        }
    }
}
