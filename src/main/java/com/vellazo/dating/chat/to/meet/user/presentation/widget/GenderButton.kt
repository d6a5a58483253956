/*
 * Implements a checkable compound view. On construction it inflates its layout into itself, looks
 * up three child views by id and sets the title from a styled attribute. Checked state lives in
 * one field, and both toggle and setChecked route through setCheckedState.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.viewbinding2.ViewPairBinding
import com.valrovio.chat.to.flirt.R

class GenderButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0, 0), Checkable {

    private val binding: ViewPairBinding
    private var checked = false

    init {
        // Inflate the layout into this view and bind its children by id
        LayoutInflater.from(context).inflate(R.layout.view_gender_button, this)
        // Each lookup fails fast with a NullPointerException that names the missing id, so a
        // layout lacking any of these views crashes at construction rather than later.
        val titleView = ViewBindings.findChildViewById<TextView>(this, R.id.tv_title)
            ?: throw missingViewError(R.id.tv_title)
        val circleView = ViewBindings.findChildViewById<View>(this, R.id.v_circle)
            ?: throw missingViewError(R.id.v_circle)
        val circleSelectedView = ViewBindings.findChildViewById<View>(this, R.id.v_circle_selected)
            ?: throw missingViewError(R.id.v_circle_selected)
        binding = ViewPairBinding(this, titleView, circleView, circleSelectedView)

        // Index 0 of the GenderButton styleable supplies the title, and the typed array is
        // recycled once it has been read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.GenderButton, 0, 0)
        titleView.text = a.getString(0)
        a.recycle()
    }

    private fun missingViewError(id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override fun isChecked(): Boolean = checked

    override fun toggle() {
        setChecked(!checked)
    }

    override fun setChecked(checked: Boolean) {
        setCheckedState(checked)
    }

    /**
     * This is the only place that changes state, so the flag and the visibility of the binding's
     * secondView stay in step: VISIBLE when checked and GONE otherwise, taking no layout space.
     */
    private fun setCheckedState(checked: Boolean) {
        this.checked = checked
        binding.secondView.visibility = if (checked) View.VISIBLE else View.GONE
    }
}
