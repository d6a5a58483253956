/*
 * Shows a chest layout whose timer label appears only when given Placeholder.Empty. Its open label
 * stays hidden in every case.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrovio.chat.to.flirt.R
import databinding.ViewChestBinding
import chest.Placeholder

class ChestView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0, 0) {

    private val binding: ViewChestBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_chest, this)
        binding = ViewChestBinding.bind(this)
    }

    fun getChestTimer(): Placeholder? = null

    /**
     * A null or non-Empty value skips the text step. It still reaches setVisibility, which then
     * hides the timer label.
     */
    fun setChestTimer(chestTimer: Placeholder?) {
        (chestTimer as? Placeholder.Empty)?.also { setTimerText(it) }
        setVisibility(chestTimer)
    }

    private fun setTimerText(chestTimer: Placeholder.Empty) {

    }

    private fun setVisibility(chestTimer: Placeholder?) {
        binding.run {
            tvTimer.visibility = if (chestTimer is Placeholder.Empty) View.VISIBLE else View.GONE
            tvOpen.visibility = View.GONE
        }
    }
}
