/*
 * Shows the complaint reasons for the publicId taken from the navigation arguments, with a back
 * button and a loading indicator. ParentReasonsViewModel is built through an injected factory, so
 * the fragment must be handed to the complaint component in onAttach before the view model is
 * first read. Once the view exists, three flows are collected against the view lifecycle: events
 * drive navigation or error toasts, isLoading toggles the progress indicator, and reasons fill the
 * adapter.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.parent

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.complaint.nav.ParentReasonsFragmentArgs
import app.ui.base.BaseLayoutFragment
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.complaint.databinding.FragmentParentReasonsBinding
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectWithLifecycle
import complaint.ParentReasonAdapter
import complaint3.ComplaintViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding

class ParentReasonsFragment : BaseLayoutFragment(R.layout.fragment_parent_reasons) {

    private val navArgs: ParentReasonsFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ParentReasonsViewModel.Factory.ParentReasonsFactory

    private val sharedViewModel by viewModels<ComplaintViewModel>()

    /**
     * Scoped to this fragment and created lazily on first access, taking publicId from the
     * navigation arguments.
     */
    val viewModel by viewModels<ParentReasonsViewModel>(
        ownerProducer = { this },
        factoryProducer = {
            viewModelFactory.create(navArgs.publicId)
        }
    )

    private val viewBinding: FragmentParentReasonsBinding by viewBinding(ViewBindingFactory())

    /**
     * Runs before super.onAttach; viewModelFactory is a lateinit field, and reading viewModel
     * before it is set throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        sharedViewModel.component.openParentReasons(this)
        super.onAttach(context)
    }

    /**
     * Collectors follow viewLifecycleOwner, so they stop when the view is destroyed and restart
     * with a fresh adapter if the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        bBack.setDebouncedClickListener { findNavController().popBackStack() }

        val reasonsAdapter = ParentReasonAdapter()
        rvReasons.adapter = reasonsAdapter

        viewModel.events
            .onEach(::handleActions)
            .collectIn(viewLifecycleOwner)

        viewModel.isLoading.collectWithLifecycle(viewLifecycleOwner) {
            cpiLoading.isVisible = it
        }

        viewModel.reasons.collectWithLifecycle(viewLifecycleOwner) {
            reasonsAdapter.setItems(it)
        }
    }

    /**
     * Dismiss pops the back stack just like the back button; ShowScreen navigates with the
     * directions the event carries.
     */
    private fun handleActions(action: ParentReasonsEvent) {
        when (action) {
            is ParentReasonsEvent.Dismiss -> findNavController().popBackStack()
            is ParentReasonsEvent.ShowScreen -> findNavController().navigate(action.navDirections)
            is ParentReasonsEvent.ShowErrorMessage -> showErrorToast(action.errorMessage)
        }
    }

}
