/*
 * Builds a titled button that implements Checkable with a single boolean. Its title and an
 * optional text colour come from styled attributes at construction. Both setChecked and toggle go
 * through updateState, which copies the flag to the inner title view and rebuilds the drawable
 * state.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import android.content.Context
import com.valrovio.chat.to.flirt.R
import databinding.ViewCheckableButtonBinding

class CheckableButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0), Checkable {

    private var checked = false
    private val binding: ViewCheckableButtonBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_checkable_button, this)
        binding = ViewCheckableButtonBinding.bind(this)
        // Index 0 gives the title and index 1 an optional colour list. A missing colour keeps the
        // layout's own. recycle comes after both reads.
        with(context.obtainStyledAttributes(attrs, R.styleable.CheckableButton)) {
            binding.ctvTitle.text = getString(0)
            getColorStateList(1)?.also {
                binding.ctvTitle.setTextColor(it)
            }
            recycle()
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserving one extra slot makes room to merge state_checked into the returned array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (checked) mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        updateState()
    }

    override fun isChecked() = checked

    override fun toggle() {
        checked = !checked
        updateState()
    }

    private fun updateState() {
        binding.ctvTitle.isChecked = checked
        refreshDrawableState()
    }
}
