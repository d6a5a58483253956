/*
 * Navigation directions to the gender screen that carry one flag, isSocialAuth, in their argument
 * bundle; equality, hash and text form all depend on that flag alone, so two actions with the same
 * flag are equal.
 */
package app.callbacks2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R

class ToGenderFragmentAction(val isSocialAuth: Boolean) : NavDirections {
    override val actionId: Int = R.id.toGenderFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("isSocialAuth", this@ToGenderFragmentAction.isSocialAuth)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToGenderFragmentAction) return false
        return isSocialAuth == other.isSocialAuth
    }

    override fun hashCode(): Int = if (isSocialAuth) 1231 else 1237

    override fun toString(): String = "ToGenderFragment(isSocialAuth=$isSocialAuth)"
}
