/*
 * Navigation directions to R.id.toDailyReward that carry one isToolbarMode flag into the
 * destination's arguments. Equality compares that flag, and the hash is derived from the flag
 * alone. As a result, there are exactly two distinct values.
 */
package app.navigation3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R

class DailyRewardAction(val isToolbarMode: Boolean) : NavDirections {
    override val actionId: Int = R.id.toDailyReward

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isToolbarMode", isToolbarMode)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyRewardAction) return false
        if (isToolbarMode != other.isToolbarMode) return false

        return true
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are the values java.lang.Boolean.hashCode gives for true and false. Using
        // them keeps this hash equal to isToolbarMode.hashCode().
        var result = if (isToolbarMode) 1231 else 1237
        return result
    }

    override fun toString(): String {
        return "ToDailyReward(isToolbarMode=${isToolbarMode})"
    }
}
