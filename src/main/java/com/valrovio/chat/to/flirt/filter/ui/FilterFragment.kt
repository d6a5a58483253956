/*
 * A bottom-sheet filter dialog where the user picks a gender option, an age range and an
 * online-only switch. Each interaction is sent to FilterViewModel as a FilterAction, and the view
 * model's state flows are written back into the same widgets, so the screen always mirrors
 * view-model state. A CloseScreen effect dismisses the dialog, and an EmptyEvent effect shows a
 * generic error toast. Dependency injection in onAttach must run before the view model is first
 * read, and all collection is tied to the view lifecycle.
 */
package com.valrovio.chat.to.flirt.filter.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.base.BaseBottomSheetDialog
import com.valrovio.chat.to.flirt.R
import com.valrovio.chat.to.flirt.filter.impl.databinding.FragmentFilterBinding
import com.vellazo.dating.chat.to.meet.core.collectIn
import app.filter.di.filterComponentHolder
import ui.message.ErrorMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewmodel.ExistingViewModelFactory

class FilterFragment : BaseBottomSheetDialog(R.layout.fragment_filter) {

    /**
     * Binds lazily to requireView(), so it is usable only between onViewCreated and view
     * destruction.
     */
    private val viewBinding by viewBinding { fragment: Fragment ->
        FragmentFilterBinding.bind(fragment.requireView())
    }

    /**
     * Factory for creating [FilterViewModel] instances
     */
    @Inject
    internal lateinit var viewModelFactory: ExistingViewModelFactory<FilterViewModel>

    /**
     * Retrieve viewModel associated with this ui-component
     */
    private val viewModel by viewModels<FilterViewModel> { viewModelFactory }

    /**
     * The viewModels delegate reads viewModelFactory on first access, so injection here must
     * finish before onViewCreated touches viewModel.
     */
    override fun onAttach(context: Context) {
        filterComponentHolder.get().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)
        // The radio buttons use click listeners, and those fire only on user clicks. Because of
        // that, the programmatic isChecked writes in the collectors below do not echo back as
        // events, unlike the switch.
        rbWoman.setDebouncedClickListener { viewModel.onEvent(FilterAction.OnWomanClicked) }
        rbMan.setDebouncedClickListener { viewModel.onEvent(FilterAction.OnManClicked) }
        // The both button picks both genders.
        rbBoth.setDebouncedClickListener { viewModel.onEvent(FilterAction.OnBothClicked) }
        // The fromUser flag is ignored, so the programmatic values write below also reports
        // ValuesChanged. The whole values list is sent, carrying both thumbs rather than only the
        // moved one.
        rsAgeRange.addOnChangeListener { _, _, _ ->
            viewModel.onEvent(FilterAction.ValuesChanged(rsAgeRange.values))
        }
        sOnline.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onEvent(FilterAction.ToggleChanged(isChecked))
        }
        bContinue.setDebouncedClickListener { viewModel.onEvent(FilterAction.OnContinueClicked) }
        bCancel.setDebouncedClickListener { viewModel.onEvent(FilterAction.OnCancelClicked) }

        /*------------------------------------------------------------------------------------------
         *---------------------------------   Observe UI-Status   ----------------------------------
         *----------------------------------------------------------------------------------------*/
        viewModel.isWomanCheckedState.collectIn(viewLifecycleOwner) { isChecked ->
            rbWoman.isChecked = isChecked
        }
        viewModel.isManCheckedState.collectIn(viewLifecycleOwner) { isChecked ->
            rbMan.isChecked = isChecked
        }
        viewModel.isBothCheckedState.collectIn(viewLifecycleOwner) { isChecked ->
            rbBoth.isChecked = isChecked
        }
        // While loading, Continue stays disabled, which blocks repeated submits.
        viewModel.loadingState.collectIn(viewLifecycleOwner) { isLoading ->
            bContinue.isEnabled = !isLoading
        }

        // Bounds are set before values so that the new values fall inside the bounds the slider
        // validates against. For example, a limit of 18..99 gives valueFrom 18f and valueTo 99f,
        // and values such as [25f, 40f] are then accepted.
        viewModel.nonNullAgeRange.collectIn(viewLifecycleOwner) {
            rsAgeRange.valueFrom = it.limit.start.toFloat()
            rsAgeRange.valueTo = it.limit.endInclusive.toFloat()
            rsAgeRange.values = it.values
        }
        // The label text comes ready-formatted from the view model, so it is independent of the
        // slider's own value formatting.
        viewModel.ageLabels.collectIn(viewLifecycleOwner) {
            tvAgeValue.text = it
        }
        viewModel.isOnlineOnlyState.collectIn(viewLifecycleOwner) {
            // Setting isChecked also fires the checked-change listener above whenever the state
            // changes, so this value is reported back as ToggleChanged.
            sOnline.isChecked = it
        }

        /*------------------------------------------------------------------------------------------
         *---------------------------------   Observe Events   -------------------------------------
         *----------------------------------------------------------------------------------------*/
        viewModel.effectFlow.onEach { event ->
            when (event) {
                is FilterEvent.CloseScreen -> this@FilterFragment.dismiss()
                is FilterEvent.EmptyEvent -> showErrorToast(ErrorMessage(R.string.something_went_wrong, null))
            }
        }.collectIn(viewLifecycleOwner)
    }
}
