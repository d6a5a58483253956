/*
 * Describes navigation to the gender screen with no state that varies between instances.
 */
package app.onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R

// The constructor argument is not used; isSocialAuth is always false.
class ToGenderDirections(@Suppress("UNUSED_PARAMETER") ignored: Int) : NavDirections {
    /**
     * Unlike the other actions, actionId is read once at construction and kept in a field, not
     * fetched on each access.
     */
    override val actionId: Int = R.id.toGenderFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isSocialAuth", false)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToGenderDirections) {
            return false
        }
        // With no fields to compare, any two instances are equal.
        return true
    }

    override fun hashCode(): Int {
        // The hash is the same constant for every instance, which keeps it consistent with equals.
        return false.hashCode()
    }

    override fun toString(): String {
        return "ToGenderFragment(isSocialAuth=false)"
    }
}
