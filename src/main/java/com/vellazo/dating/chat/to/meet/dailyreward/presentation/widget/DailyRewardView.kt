/*
 * Tile for one daily reward that shows a title, an icon and a coin count, and doubles as a
 * Checkable. Its initial icon, coin count and confetti flag come from XML attributes. Checking it,
 * or changing whether the done mark shows, recomputes which of coins, icon and confetti are
 * visible. Checking it also adds the checked drawable state so the background can change.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import com.valrovio.chat.to.flirt.R
import databinding.DailyRewardViewBinding

class DailyRewardView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, 0), Checkable {

    /**
     * Inflates with this view as the parent, so the binding's children go into this layout.
     */
    private val binding: DailyRewardViewBinding =
        DailyRewardViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set only from XML and never changed afterwards; it controls whether confetti is possible at
     * all.
     */
    private var showDone = false
    private var checked = false

    var coins: Int = 0
        set(value) {
            field = value
            binding.tvCoins.text = value.toString()
        }

    init {
        setBackgroundResource(R.drawable.bg_daily_reward)
        // Attributes are read by index within the DailyRewardView styleable; missing ones fall
        // back to resource 0, 0 coins and false.
        context.withStyledAttributes(attrs, R.styleable.DailyRewardView) {
            binding.ivIcon.setImageResource(getResourceId(1, 0))
            coins = getInt(0, 0)
            showDone = getBoolean(2, false)

            // Runs once the flag is read, because visibility depends on showDone.
            updateVisibility()
        }
    }

    var title: CharSequence?
        get() = binding.tvTitle.text
        set(value) {
            binding.tvTitle.text = value
        }

    fun setDoneVisible(visible: Boolean) {
        binding.ivDone.isVisible = visible
        updateVisibility()
    }

    /**
     * With showDone true, the done mark hidden and the tile unchecked, only the confetti shows;
     * checking the tile brings back the coins and icon.
     */
    private fun updateVisibility() {
        // Confetti replaces icon and coins while the reward is neither done nor checked
        val showConfetti = showDone && !binding.ivDone.isVisible && !checked
        binding.tvCoins.isVisible = !showConfetti
        binding.ivIcon.isVisible = !showConfetti
        binding.ivConfetti.isVisible = showConfetti
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so that state_checked can be merged into the array.
        val drawableState: IntArray = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
        }
        return drawableState
    }

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) = setCheckedState(checked)

    private fun setCheckedState(checked: Boolean) {
        this.checked = checked
        updateVisibility()
        // Recomputes the drawable state so that state_checked is added or dropped.
        refreshDrawableState()
    }

    override fun toggle() = setChecked(!checked)
}
