/*
 * Shows the child complaint reasons under a parent reason. It injects itself through the component
 * of the screen-scoped ComplaintViewModel and builds ChildReasonsViewModel from the parentReason
 * and publicId navigation arguments. It then binds that view model's flows to the views. Events
 * from the view model drive navigation and error toasts, and injection in onAttach must happen
 * before the view model is first read.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.child

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import complaint2.ChildReasonsFragmentArgs
import app.ui.base.BaseLayoutFragment
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.complaint.databinding.FragmentChildReasonsBinding
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectLatestIn
import complaint3.ComplaintViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.complaint.ChildReasonAdapter
import app.ui.getStringOrNull
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding

class ChildReasonsFragment : BaseLayoutFragment(R.layout.fragment_child_reasons) {
    @Inject
    internal lateinit var pendingAction: ChildReasonsViewModel.Factory.AssistedFactory

    private val navArgs by navArgs<ChildReasonsFragmentArgs>()
    private val componentViewModel by viewModels<ComplaintViewModel>()
    /**
     * The factory runs only on the first read of viewModel, which happens in onViewCreated after
     * onAttach has set pendingAction. pendingAction.create returns a factory that builds the view
     * model.
     */
    private val viewModel by viewModels<ChildReasonsViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                pendingAction.create(navArgs.parentReason, navArgs.publicId).create(modelClass)
        }
    }

    private val viewBinding by viewBinding(ViewBindingFactory())

    override fun onAttach(context: Context) {
        // Dependencies come from the component held by the screen-scoped view model.
        componentViewModel.component.openChildReasons(this)
        super.onAttach(context)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit =
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)
            // The back button sends Empty into the view model's events rather than navigating
            // here, so the actual navigateUp happens when eventFlow emits it. trySend does not
            // suspend the click handler.
            bBack.setDebouncedClickListener { viewModel.events.trySend(ChildReasonEvent.Empty) }

            val adapter = ChildReasonAdapter()
            rvReasons.setAdapter(adapter)

            // Events are collected against viewLifecycleOwner, so navigation and toasts tie to the
            // view's lifecycle rather than the fragment's.
            viewModel.eventFlow.onEach {
                when (it) {
                    is ChildReasonEvent.ShowScreen -> findNavController().navigate(directions = it.navDirections)
                    is ChildReasonEvent.Empty -> findNavController().navigateUp()
                    is ChildReasonEvent.ShowErrorMessage -> showErrorToast(it.errorMessage)
                }
            }.collectIn(viewLifecycleOwner)

            viewModel.loadingFlow.collectLatestIn(
                viewLifecycleOwner
            ) {
                cpiLoading.isVisible = it
            }

            viewModel.nameResId.collectLatestIn(
                viewLifecycleOwner
            ) {
                tvLabel.text = getString(it)
            }

            viewModel.descriptionResId.collectLatestIn(viewLifecycleOwner) {
                // The description goes through getStringOrNull, while the label above uses
                // getString directly.
                tvDescription.text = getStringOrNull(it)
            }

            viewModel.reasons.collectLatestIn(
                viewLifecycleOwner
            ) {
                // Each emitted list replaces the adapter's items.
                adapter.setItems(it)
            }
        }

    class ViewBindingFactory : (Fragment) -> FragmentChildReasonsBinding {
        /**
         * Binds to the view already inflated from the layout given to BaseLayoutFragment.
         * requireView throws if no view exists yet.
         */
        override fun invoke(fragment: Fragment): FragmentChildReasonsBinding =
            FragmentChildReasonsBinding.bind(fragment.requireView())
    }
}
