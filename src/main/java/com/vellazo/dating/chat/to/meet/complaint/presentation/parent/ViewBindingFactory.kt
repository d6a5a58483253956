/*
 * Builds FragmentParentReasonsBinding by hand from the fragment's existing view and serves as the
 * binding factory for ParentReasonsFragment. Each expected child ID is looked up in turn, and the
 * first one absent stops binding with a NullPointerException naming that resource. Only the back
 * button, progress indicator and reasons list end up in the binding.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.parent

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.complaint.databinding.FragmentParentReasonsBinding

class ViewBindingFactory : (Fragment) -> FragmentParentReasonsBinding {
    override fun invoke(fragment: Fragment): FragmentParentReasonsBinding {
        // requireView throws IllegalStateException when no view has been created yet or it is
        // already destroyed.
        val view = fragment.requireView()
        val bBack = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_back) ?: view
            .missingId(R.id.b_back)
        val cpiLoading =
            ViewBindings.findChildViewById<CircularProgressIndicator>(view, R.id.cpi_loading) ?: view.missingId(
                R.id.cpi_loading
            )
        // Guidelines and the label are only checked for presence; the lookups' results are
        // dropped.
        ViewBindings.findChildViewById<Guideline>(view, R.id.g_end) ?: view.missingId(R.id.g_end)
        ViewBindings.findChildViewById<Guideline>(view, R.id.g_start) ?: view.missingId(R.id.g_start)
        val rvReasons =
            ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_reasons) ?: view.missingId(R.id.rv_reasons)
        ViewBindings.findChildViewById<TextView>(view, R.id.tv_label) ?: view.missingId(R.id.tv_label)
        // Throws ClassCastException for any other root type; the smart cast lets the root be
        // passed to the binding.
        view as ConstraintLayout
        return FragmentParentReasonsBinding(
            view,
            bBack,
            cpiLoading,
            rvReasons
        )
    }
}

// Fails binding when a required child view is absent from the layout.
private fun View.missingId(id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
