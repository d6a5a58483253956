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
import app.filter.di.FilterComponentHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewmodel.ExistingViewModelFactory

class FilterFragment : BaseBottomSheetDialog(R.layout.fragment_filter) {

    /**
     * Binds the existing root view, so this is only usable between onViewCreated and view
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

    override fun onAttach(context: Context) {
        // Inject before anything reads viewModel, because the lazy viewModel reads
        // viewModelFactory on first access and would throw while it is unset.
        FilterComponentHolder.component.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)
        rbWoman.setDebouncedClickListener { viewModel.filterGenderPicker(Gender.FEMALE) }
        rbMan.setDebouncedClickListener { viewModel.filterGenderPicker(Gender.MALE) }
        // Calling with no gender picks both.
        rbBoth.setDebouncedClickListener { viewModel.filterGenderPicker() }
        // Sends both thumbs read from the slider, not just the single value passed to the
        // listener.
        rsAgeRange.addOnChangeListener { _, _, _ ->
            viewModel.ageRangeChanged(rsAgeRange.values)
        }
        sOnline.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onlyOnlineChanged(isChecked)
        }
        bContinue.setDebouncedClickListener { viewModel.applyFilter() }
        bCancel.setDebouncedClickListener { viewModel.cancel() }

        /*------------------------------------------------------------------------------------------
         *---------------------------------   Observe UI-Status   ----------------------------------
         *----------------------------------------------------------------------------------------*/
        viewModel.genderPickerVisibleState.collectIn(viewLifecycleOwner) { isVisible ->
            rbWoman.isChecked = isVisible
        }
        viewModel.agePickerVisibleState.collectIn(viewLifecycleOwner) { isVisible ->
            rbMan.isChecked = isVisible
        }
        viewModel.locationPickerVisibleState.collectIn(viewLifecycleOwner) { isVisible ->
            rbBoth.isChecked = isVisible
        }
        viewModel.loadingState.collectIn(viewLifecycleOwner) { isLoading ->
            bContinue.isEnabled = isLoading
        }

        viewModel.nonNullAgeRange.collectIn(viewLifecycleOwner) {
            // Bounds are set before values because the slider requires every value to lie within
            // valueFrom..valueTo.
            rsAgeRange.valueFrom = it.limit.start
            rsAgeRange.valueTo = it.limit.end
            rsAgeRange.values = it.values
        }
        viewModel.ageLabels.collectIn(viewLifecycleOwner) {
            tvAgeValue.text = it
        }
        viewModel.toggleEnabledState.collectIn(viewLifecycleOwner) {
            // Setting isChecked also fires the checked-change listener above whenever the state
            // changes, so this value is reported back through onlyOnlineChanged.
            sOnline.isChecked = it
        }

        /*------------------------------------------------------------------------------------------
         *---------------------------------   Observe Events   -------------------------------------
         *----------------------------------------------------------------------------------------*/
        viewModel.effectFlow.onEach { event ->
            when (event) {
                is FilterAction.CloseScreen -> this@FilterFragment.dismiss()
                is FilterAction.FilterEventUnused -> showErrorToast(null)
            }
        }.collectIn(viewLifecycleOwner)
    }
}
