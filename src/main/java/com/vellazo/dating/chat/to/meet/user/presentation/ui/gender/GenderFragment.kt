/*
 * Shows a gender-selection screen and passes every user action to GenderViewModel, which owns the
 * state. The fragment redraws the save button, progress bar and both gender buttons from the view
 * model's flows, and reacts to one-off effects by notifying its parent fragment or showing an
 * error toast. Injection in onAttach has to run before the view model is first read.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.gender

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.base.BaseLayoutFragment
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectWithLifecycle
import com.vellazo.dating.chat.to.meet.user.databinding.FragmentEditGenderBinding
import navigation2.DependencyHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewmodel.ExistingViewModelFactory

class GenderFragment : BaseLayoutFragment(R.layout.fragment_edit_gender) {
    /**
     * The binding is created from requireView(), so it can only be read while the fragment's view
     * exists.
     */
    private val viewBinding by viewBinding { fragment ->
        FragmentEditGenderBinding.bind(fragment.requireView())
    }

    @Inject
    lateinit var viewModelFactory: ExistingViewModelFactory<GenderViewModel>

    val viewModel: GenderViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // The lazy viewModels delegate reads viewModelFactory, so it must be injected before
        // onViewCreated touches viewModel, or the lateinit read throws.
        DependencyHolder.get().injectGenderFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)

            toolbar.setNavigationOnClickListener { viewModel.handleNavigation() }
            toolbar.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    // Returning true marks the skip item as handled; any other item returns false.
                    R.id.action_skip -> {
                        viewModel.handleSkip()
                        true
                    }
                    else -> false
                }
            }

            bSave.setDebouncedClickListener(SaveButtonClickHandler(this@GenderFragment))

            gbMan.setDebouncedClickListener { viewModel.handleMaleSelection() }
            gbWoman.setDebouncedClickListener { viewModel.handleFemaleSelection() }

            // Collection is bound to the view lifecycle, so no effect is handled once the view is
            // destroyed.
            viewModel.effects.onEach(::handleActions).collectIn(viewLifecycleOwner)

            viewModel.isSaveButtonEnabled.collectWithLifecycle(viewLifecycleOwner) { isEnabled ->
                bSave.isEnabled = isEnabled
            }

            viewModel.progress.collectWithLifecycle(viewLifecycleOwner) { progress ->
                pbProgress.progress = progress
            }

            // Each button's checked state is set from its own flow, so the view model alone
            // decides what is shown as selected.
            viewModel.isMale.collectWithLifecycle(viewLifecycleOwner) { isMale ->
                gbMan.isChecked = isMale
            }

            viewModel.isFemale.collectWithLifecycle(viewLifecycleOwner) { isFemale ->
                gbWoman.isChecked = isFemale
            }
        }
    }

    // Navigation results are forwarded to the hosting parent fragment, if it listens for them.
    private fun handleActions(action: GenderEffect) {
        // Dismiss calls onNext, Finish calls onSkip4 and Idle calls onFinished; ShowMessage never
        // reaches the parent.
        when (action) {
            is GenderEffect.Dismiss -> (parentFragment as? OnGenderListener)?.onNext()
            is GenderEffect.Finish -> (parentFragment as? OnGenderListener)?.onSkip4()
            is GenderEffect.Idle -> (parentFragment as? OnGenderListener)?.onFinished()
            is GenderEffect.ShowMessage -> showErrorToast(action.errorMessage)
        }
    }

    companion object

    interface OnGenderListener {
        fun onFinished()
        fun onSkip4()
        fun onNext()
    }

}
