/*
 * Navigation directions to R.id.toConfirmEmailFragment whose only argument is shouldSendCoins,
 * fixed at false. The constructor parameter is not stored or read, so every instance produces the
 * same Bundle.
 */
package app.navigation3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R

class ConfirmEmailAction(value: Int) : NavDirections {
    override val actionId: Int = R.id.toConfirmEmailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("shouldSendCoins", false)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the type is checked, so any two instances compare equal.
        if (other !is ConfirmEmailAction) return false

        return true
    }

    override fun hashCode(): Int {
        // Constant 1237, which is false.hashCode(), and matches the all-equal rule above.
        return false.hashCode()
    }

    override fun toString(): String {
        return "ToConfirmEmailFragment(shouldSendCoins=false)"
    }
}
