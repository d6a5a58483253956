/*
 * Shows a screen for blocking or reporting the user whose public id comes in through the
 * navigation arguments. Injection in onAttach fills the assisted factory, which the lazy
 * reportViewModel uses to build its view model once it is first read. In onViewCreated the screen
 * subscribes to the view model's events and loading flags, then wires two buttons to it. Events
 * either navigate or show an error toast.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.report

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import complaint3.ComplaintViewModel
import app.report.ReportFragmentArgs
import app.ui.base.BaseLayoutFragment
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.complaint.databinding.FragmentReportBinding
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observe
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

class ReportFragment : BaseLayoutFragment(R.layout.fragment_report) {

    @Inject
    lateinit var viewModelFactory: ReportViewModel.ReportViewModelFactory.AssistedFactory

    val navArgs: ReportFragmentArgs by navArgs()
    private val viewBinding by viewBinding(BindingFactory())

    // The view model is created through the injected factory with this screen's arguments
    val reportViewModel by viewModels<ReportViewModel> {
        viewModelFactory.create(navArgs.publicId)
    }
    private val blockViewModel by viewModels<ComplaintViewModel>()

    override fun onAttach(context: Context) {
        // Fills the injected fields before reportViewModel is first read in onViewCreated; without
        // this, its factory lambda would hit an uninitialized lateinit property.
        blockViewModel.component.openReport(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to viewLifecycleOwner, so navigation and toasts are only handled
        // while the view exists.
        reportViewModel.events.onEach(::handleActions).observe(viewLifecycleOwner)

        reportViewModel.loading.collectIn(viewLifecycleOwner) { loading ->
            binding.cpiLoading.isVisible = loading
        }

        // Only bBlock follows this flag; bBlockAndComplain stays enabled during loading.
        reportViewModel.notLoading.collectIn(viewLifecycleOwner) { enabled ->
            binding.bBlock.isEnabled = enabled
        }

        // The debounced listener keeps rapid repeat taps from each starting a block request.
        binding.bBlock.setDebouncedClickListener {
            reportViewModel.onBlockClicked()
        }

        binding.bBlockAndComplain.setDebouncedClickListener {
            reportViewModel.onBlockAndReport()
        }
    }

    private fun handleActions(action: ReportEvent) {
        when (action) {
            is ReportEvent.ShowScreen -> findNavController().navigate(action.navDirections)
            is ReportEvent.ShowErrorMessage -> showErrorToast(action.errorMessage)
        }
    }

    /**
     * Binds to the view the base class already inflated, so it only works once requireView() has a
     * view, from onViewCreated on.
     */
    class BindingFactory : (Fragment) -> FragmentReportBinding {

        override fun invoke(fragment: Fragment): FragmentReportBinding {
            return FragmentReportBinding.bind(fragment.requireView())
        }
    }
}
