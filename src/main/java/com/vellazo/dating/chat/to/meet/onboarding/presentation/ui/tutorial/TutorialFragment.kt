/*
 * Shows the tutorial as a full-screen, transparent, non-cancelable dialog drawn with Compose, and
 * closes it when the view model reports completion. Dependencies come from a fragment-scoped
 * ChatDependencies view model and are injected in onAttach, so viewModelFactory is set before
 * tutorialViewModel is first read. The screen sends user input to dispatchEvent and renders the
 * state flow. One-off events are collected separately and routed to handleActions.
 */
package com.vellazo.dating.chat.to.meet.onboarding.presentation.ui.tutorial

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseComposeDialogFragment
import com.vellazo.dating.chat.to.meet.core.collectIn
import compose.TutorialScreen
import app.chat.deps.ChatDependencies
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.viewmodel.ExistingViewModelFactory

class TutorialFragment : BaseComposeDialogFragment(com.valrovio.chat.to.flirt.R.style.Dialog_Full_Transparent) {

    @Inject
    lateinit var viewModelFactory: ExistingViewModelFactory<TutorialViewModel>

    private val tutorialViewModel by viewModels<TutorialViewModel> { viewModelFactory }
    private val sharedViewModel by viewModels<ChatDependencies>()

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the injected factory is ready before any later step reads
        // tutorialViewModel.
        sharedViewModel.deps.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            // Without this the screen behind the tutorial would be darkened.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Back presses and outside touches are ignored, so the dialog only closes through a
        // CompleteEvent.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The DialogFragment keeps its own cancelable flag and applies it to the dialog, so it is
        // set here as well.
        setCancelable(false)
        // Collecting on the view lifecycle stops delivery once the view is destroyed, so
        // navigation is never attempted without a view.
        tutorialViewModel.eventFlow.onEach(::handleActions).collectIn(viewLifecycleOwner)
    }

    /**
     * A CompleteEvent pops this dialog's destination off the navigation back stack.
     */
    private fun handleActions(action: TutorialEvent) {
        when (action) {
            is TutorialEvent.CompleteEvent -> findNavController().popBackStack()
        }
    }

    @Composable
    override fun OnComposeViewCreated() {
        val viewModel = tutorialViewModel
        val state = viewModel.state.collectAsStateWithLifecycle().value
        // Falls back to 25 px when the system status bar dimension is not available
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the dimension is not defined. A found value is in pixels.
        val statusBarHeight = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 25
        TutorialScreen(state, statusBarHeight, viewModel::dispatchEvent)
    }

}
