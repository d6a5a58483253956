/*
 * Navigation directions to R.id.toBrivoTecConfirmFragment that carry one userName string. The
 * arguments getter packs that string into a Bundle each time it is read. Equality and hashing use
 * userName alone, so two actions with the same name are interchangeable as keys or in comparisons.
 */
package app.navigation3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R

class BrivoTecConfirmAction(val userName: String) : NavDirections {
    override val actionId: Int = R.id.toBrivoTecConfirmFragment

    override val arguments: Bundle
        get() {
            // Each read of arguments builds a new Bundle, so changing one returned Bundle does not
            // alter what later reads return.
            val result = Bundle()
            result.putString("userName", userName)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrivoTecConfirmAction) return false
        if (userName != other.userName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userName.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToBrivoTecConfirmFragment(userName=${userName})"
    }
}
