/*
 * Shows the safety centre screen. onAttach injects the view-model factory. onViewCreated wires the
 * toolbar's back action and fills the rv_safety list from the view model's items stream.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.safety

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.safety.SafetyAdapter
import app.ui.base.BaseLayoutFragment
import app.viewmodel.ExistingViewModelFactory
import com.google.android.material.appbar.MaterialToolbar
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import navigation2.DependencyHolder

/**
 * The safety centre: the safety questions under their headers; tapping a question opens or closes
 * its answer.
 */
class SafetyCenterFragment : BaseLayoutFragment(R.layout.fragment_safety_center) {

    /**
     * Set only by the injection in onAttach. Reading viewModel before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ExistingViewModelFactory<SafetyCenterViewModel>

    val viewModel: SafetyCenterViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injected before the lazy viewModel first reads viewModelFactory.
        DependencyHolder.get().injectSafetyCenterFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's navigation icon pops this screen off the navigation back stack.
        view.findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // A new adapter is made for each created view, so a recreated view shows nothing until a
        // list is submitted again.
        val adapter = SafetyAdapter(SafetyAdapter.ItemDiffCallback())
        view.findViewById<RecyclerView>(R.id.rv_safety).adapter = adapter
        // Collection is scoped to viewLifecycleOwner, the view's lifecycle rather than the
        // fragment's.
        viewModel.items.collectIn(viewLifecycleOwner) { adapter.submitList(it) }
    }
}
