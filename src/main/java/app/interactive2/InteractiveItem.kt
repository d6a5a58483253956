/*
 * Models the two row kinds of the interactive list: a timer row that holds a ChestTimer state, and
 * an icon row whose defaults show the daily reward icon and text with no done mark.
 */
package app.interactive2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.valrovio.chat.to.flirt.R

sealed class InteractiveItem {

    data class Timer(
        val chestTimer: ChestTimer,
        @StringRes
        val textResId: Int,
        val onItemClicked: ChestTimerListener.ChestTimerClick? = null
    ) : InteractiveItem()

    data class Icon(
        @DrawableRes val iconResId: Int = R.drawable.ic_daily_reward,
        @StringRes val textResId: Int = R.string.daily_reward,
        val isDoneVisible: Boolean = false,
        val onItemClicked: () -> Unit
    ) : InteractiveItem()
}
