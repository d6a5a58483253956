/*
 * Navigation directions to R.id.toEditUserDataFragment that carry a UserDataPageType start page
 * plus an isOnboard flag fixed at false. The arguments getter decides at runtime how the page type
 * can be stored in a Bundle. Equality uses startPageType only, while the hash also folds in the
 * constant flag.
 */
package app.navigation3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import java.io.Serializable

class EditUserDataAction(val startPageType: UserDataPageType) : NavDirections {
    override val actionId: Int = R.id.toEditUserDataFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class, not the instance. Parcelable is tried first
            // and Serializable second. An enum class would pass the Serializable check, since
            // java.lang.Enum implements Serializable.
            if (Parcelable::class.java.isAssignableFrom(UserDataPageType::class.java)) {
                result.putParcelable("startPageType", startPageType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserDataPageType::class.java)) {
                result.putSerializable("startPageType", startPageType as Serializable)
            } else {
                // This is thrown from the getter, so it surfaces each time arguments is read, not
                // when the action is constructed.
                throw UnsupportedOperationException(UserDataPageType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
            // isOnboard is always false for this action.
            result.putBoolean("isOnboard", false)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditUserDataAction) return false
        if (startPageType != other.startPageType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startPageType.hashCode()
        // For example, this gives 31 * startPageType.hashCode() + 1237 from the fixed false flag.
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToEditUserDataFragment(startPageType=${startPageType}, isOnboard=false)"
    }
}
