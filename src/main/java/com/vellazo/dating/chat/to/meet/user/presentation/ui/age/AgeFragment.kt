/*
 * A screen for picking and saving an age, built from a toolbar, a dropdown of ages, a save button
 * and a progress bar. Dependencies are injected in onAttach, and the view model then feeds the
 * ages list, selected text, progress and save-button state into the views. One-off view model
 * events and toolbar actions go to the parent fragment through AgeFragmentListener. If the parent
 * does not implement it, those calls do nothing.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.age

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valrovio.chat.to.flirt.R
import app.ui.base.BaseLayoutFragment
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import app.user.age.AgePickerListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.vellazo.dating.chat.to.meet.user.databinding.FragmentEditAgeBinding
import app.viewmodel.ExistingViewModelFactory
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observeIn
import kotlinx.coroutines.flow.onEach
import navigation2.DependencyHolder
import javax.inject.Inject

class AgeFragment : BaseLayoutFragment(R.layout.fragment_edit_age) {

    /**
     * The binding is created from requireView(), so it is only usable once the view exists, from
     * onViewCreated on.
     */
    private val viewBinding: FragmentEditAgeBinding by viewBinding(ViewBindingFactory())

    @Inject
    lateinit var viewModelFactory: ExistingViewModelFactory<AgeViewModel>

    /**
     * The view model is created lazily on first access, so viewModelFactory must already be
     * injected by then.
     */
    val viewModel by viewModels<AgeViewModel> {
        viewModelFactory
    }


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factory is set before any view model access.
        DependencyHolder.get().injectAgeFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setNavigationOnClickListener {
            (parentFragment as? AgeFragmentListener)?.onDismiss()
        }

        toolbar.setOnMenuItemClickListener(
            OnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    // Returning true marks the skip item as handled; other items return false and
                    // go unhandled.
                    R.id.menu_skip -> {
                        (parentFragment as? AgeFragmentListener)?.onSkip()
                        true
                    }

                    else -> false
                }
            }
        )

        bSave.setDebouncedClickListener(SaveClickListener(this@AgeFragment))

        // The adapter starts empty and is filled only when the ages flow emits.
        val ageAdapter = ArrayAdapter<Int>(requireContext(), R.layout.item_auto_complete_dropdown)
        actvAge.setAdapter(ageAdapter)

        actvAge.onItemClickListener = AgePickerListener(this@AgeFragment, ageAdapter)

        // Cancel leads to onContinue and Retry leads to onSkip. Collection is tied to the view
        // lifecycle, so events stop when the view is destroyed.
        viewModel
            .events
            .onEach { action ->
                when (action) {
                    is AgeEvent.Cancel -> {
                        (parentFragment as? AgeFragmentListener)?.onContinue()
                    }

                    is AgeEvent.ShowMessage -> {
                        showErrorToast(action.errorMessage)
                    }

                    is AgeEvent.Retry -> {
                        (parentFragment as? AgeFragmentListener)?.onSkip()
                    }

                    is AgeEvent.Close -> {
                        (parentFragment as? AgeFragmentListener)?.onDismiss()
                    }
                }
            }
            .collectIn(viewLifecycleOwner)

        viewModel
            .isSaveButtonEnabled
            .observeIn(viewLifecycleOwner) { isEnabled ->
                bSave.isEnabled = isEnabled
            }

        viewModel
            .progress
            .observeIn(viewLifecycleOwner) { progress ->
                pbProgress.setProgress(progress)
            }

        viewModel
            .ages
            .observeIn(viewLifecycleOwner) { ages ->
                ageAdapter.clear()
                // Clearing before adding replaces the list instead of appending duplicates.
                ageAdapter.addAll(ages)
            }

        viewModel
            .selectedAgeText
            .observeIn(viewLifecycleOwner) { ageText ->
                actvAge.setText(ageText, false)
            }
    }

    interface AgeFragmentListener {
        fun onSkip()
        fun onDismiss()
        fun onContinue()
    }

    companion object {
    }

    private class ViewBindingFactory : (Fragment) -> FragmentEditAgeBinding {
        override fun invoke(fragment: Fragment): FragmentEditAgeBinding {
            // FragmentEditAgeBinding.bind reads from the fragment's current root view.
            return FragmentEditAgeBinding.bind(fragment.requireView())
        }
    }
}
