/*
 * Shows a relationship-status editing screen: a list drawn by a BodyTypeAdapter, a progress bar
 * and a toolbar whose menu item asks the view model to save. The view model is built by the
 * injected creator from the isOnboard argument, so injection in onAttach must run before the view
 * model is first read. The view model sends one-shot actions through eventFlow and state through
 * progress and relationshipStatuses. handleActions passes these actions to the parent fragment
 * through RelationshipStatusCallbacks, or shows them as an error toast.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseLayoutFragment
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observe
import com.vellazo.dating.chat.to.meet.user.databinding.FragmentEditRelationshipStatusBinding
import app.ui.SpacingItemDecoration
import app.ui.dpToPx
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import app.ui2.LazyValue
import app.profile5.BodyTypeAdapter
import kotlinx.coroutines.flow.onEach
import kotlin.reflect.KProperty
import navigation2.DependencyHolder

class RelationshipStatusFragment : BaseLayoutFragment(R.layout.fragment_edit_relationship_status) {
    /**
     * The parent fragment must implement this; otherwise the safe casts in handleActions drop
     * navigation actions without any error.
     */
    interface RelationshipStatusCallbacks {
        fun onNextClicked()
        fun onSkipClicked()
        fun onBackClicked()
    }

    /**
     * Built lazily on first access, which in this class happens in onViewCreated, after onAttach
     * has injected lastState.
     */
    val viewModel: RelationshipStatusViewModel by viewModels {
        lastState.create(isOnboard)
    }

    @Inject
    lateinit var lastState: RelationshipStatusViewModel.Factory.Creator

    private val viewBinding by viewBinding { fragment: Fragment ->
        FragmentEditRelationshipStatusBinding.bind(fragment.requireView())
    }

    // Flag read from the fragment arguments; fails if the argument is missing or not a Boolean.
    val isOnboard: Boolean by LazyValue { thisRef: Fragment, _: KProperty<*> ->
        val value = thisRef.arguments?.get("IS_PREMIUM_EXTRA")
        if (value != null && value !is Boolean) {
            throw ClassCastException("Property for IS_PREMIUM_EXTRA has different class type")
        }
        value as Boolean
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so lastState is set before anything can ask for
        // the view model.
        DependencyHolder.get().injectRelationshipStatusFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            // Every menu item triggers a save; returning true marks the click as handled.
            toolbar.setOnMenuItemClickListener {
                viewModel.save()
                true
            }

            val relationshipStatusAdaptet = BodyTypeAdapter()
            rvStatus.run {
                adapter = relationshipStatusAdaptet
                // The RecyclerView's size does not depend on adapter changes, so list updates skip
                // a full relayout; item spacing is 8 dp converted to pixels.
                setHasFixedSize(true)
                addItemDecoration(SpacingItemDecoration(requireContext().dpToPx(8)))
            }
            // Actions are collected against viewLifecycleOwner rather than the fragment, so each
            // recreated view gets its own collector.
            viewModel.eventFlow.onEach(::handleActions).collectIn(viewLifecycleOwner)
            viewModel.progress.observe(viewLifecycleOwner) { progress ->
                pbProgress.progress = progress
            }
            viewModel.relationshipStatuses.observe(viewLifecycleOwner) {
                relationshipStatusAdaptet.submitList(it)
            }
        }
    }

    /**
     * Only ShowMessage is handled locally; every other action is forwarded to the parent, if it
     * implements the callbacks.
     */
    private fun handleActions(action: RelationshipStatusAction) {
        when (action) {
            is RelationshipStatusAction.NavigateBack -> {
                (parentFragment as? RelationshipStatusCallbacks)?.onBackClicked()
            }
            is RelationshipStatusAction.ShowMessage -> {
                showErrorToast(action.errorMessage)
            }
            is RelationshipStatusAction.OpenPreviousStep -> {
                (parentFragment as? RelationshipStatusCallbacks)?.onNextClicked()
            }
            is RelationshipStatusAction.OpenNextStep -> {
                (parentFragment as? RelationshipStatusCallbacks)?.onSkipClicked()
            }
        }
    }

    companion object
}
