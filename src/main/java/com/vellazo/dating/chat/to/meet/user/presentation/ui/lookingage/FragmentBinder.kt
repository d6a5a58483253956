/*
 * Builds the looking-age view binding from a fragment's already created root view, for use by a
 * view-binding delegate. Each child is looked up by id in a fixed order inside a labelled run
 * block. A failed lookup leaves the block early, and the code after it throws with the name of the
 * last id tried. The binding keeps only the root and five children. The guidelines, input layouts
 * and text labels are looked up only to confirm they exist.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage

import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.user.databinding.FragmentLookingAgeBinding

class FragmentBinder : (Fragment) -> FragmentLookingAgeBinding {
    
    override fun invoke(fragment: Fragment): FragmentLookingAgeBinding {
        // requireView throws if the fragment has no view, so this can only run while the
        // fragment's view exists.
        val view = fragment.requireView()

        // Every view of the layout must be present; the first missing id is reported
        var id = R.id.actv_max_age
        run missing@{
            val actvMaxAge = ViewBindings.findChildViewById<AppCompatAutoCompleteTextView>(view, id)
                ?: return@missing
            id = R.id.actv_min_age
            val actvMinAge = ViewBindings.findChildViewById<AppCompatAutoCompleteTextView>(view, id)
                ?: return@missing
            id = R.id.b_save
            val bSave = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@missing
            id = R.id.g_end
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@missing
            id = R.id.g_start
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@missing
            id = R.id.pb_progress
            val pbProgress = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@missing
            id = R.id.til_max_age
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@missing
            id = R.id.til_min_age
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@missing
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id) ?: return@missing
            id = R.id.tv_ages
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@missing
            id = R.id.tv_from
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@missing
            id = R.id.tv_looking_description
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@missing
            id = R.id.tv_looking_label
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@missing
            id = R.id.tv_until
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@missing

            // The root is cast without a check, so a root of another type throws
            // ClassCastException here instead of the missing-view message.
            view as ConstraintLayout
            return FragmentLookingAgeBinding(
                view,
                actvMaxAge,
                actvMinAge,
                bSave,
                pbProgress,
                toolbar
            )
        }
        // This line is reached only through return@missing, because a full match returns from
        // invoke inside the block.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
