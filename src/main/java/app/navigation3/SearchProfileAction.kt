/*
 * Navigation directions to R.id.toSearchProfileFragment that carry a single Int position under the
 * "position" key. Equality compares position only. The hash is the position value itself.
 */
package app.navigation3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R

class SearchProfileAction(val position: Int) : NavDirections {
    override val actionId: Int = R.id.toSearchProfileFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("position", position)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchProfileAction) return false
        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        // Each position is its own hash, so 3 hashes to 3 and negative positions hash to negative
        // numbers. Distinct positions never collide.
        var result = position
        return result
    }

    override fun toString(): String {
        return "ToSearchProfileFragment(position=${position})"
    }
}
