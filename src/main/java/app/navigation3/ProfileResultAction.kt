/*
 * Navigation directions to R.id.toProfileFragment, the same destination as ProfileAction, that
 * carry a publicId, a ProfileButtonMode and two optional keys, requestKey and resultKeyIsHot. The
 * getter stores the button mode through the same runtime Parcelable-then-Serializable choice as
 * ProfileAction. Unlike ProfileAction, it writes no inRootGraph key. All four fields take part in
 * equality, hashing and toString, and the class is distinct from ProfileAction in equality.
 */
package app.navigation3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.ProfileButtonMode
import java.io.Serializable

class ProfileResultAction(
    val publicId: String,
    val buttonMode: ProfileButtonMode,
    val requestKey: String?,
    val resultKeyIsHot: String?
) : NavDirections {
    override val actionId: Int = R.id.toProfileFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("publicId", publicId)
            // The type is checked rather than the instance. Parcelable is preferred, and an enum
            // class would pass the Serializable check through java.lang.Enum.
            if (Parcelable::class.java.isAssignableFrom(ProfileButtonMode::class.java)) {
                result.putParcelable("buttonMode", buttonMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProfileButtonMode::class.java)) {
                result.putSerializable("buttonMode", buttonMode as Serializable)
            } else {
                // This failure happens on each read of arguments, not at construction.
                throw UnsupportedOperationException(ProfileButtonMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Both keys are written even when null, so the destination sees them present with null
            // values.
            result.putString("requestKey", requestKey)
            result.putString("resultKeyIsHot", resultKeyIsHot)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileResultAction) return false
        if (publicId != other.publicId) return false
        if (buttonMode != other.buttonMode) return false
        if (requestKey != other.requestKey) return false
        if (resultKeyIsHot != other.resultKeyIsHot) return false

        return true
    }

    override fun hashCode(): Int {
        var result = publicId.hashCode()
        result = 31 * result + buttonMode.hashCode()
        // Null keys contribute 0. With both keys null, the hash is (31 * publicId.hashCode() +
        // buttonMode.hashCode()) * 31 * 31.
        result = 31 * result + (requestKey?.hashCode() ?: 0)
        result = 31 * result + (resultKeyIsHot?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The prefix matches ProfileAction's, so log output names the same destination for both
        // classes.
        return "ToProfileFragment(publicId=${publicId}, buttonMode=${buttonMode}, requestKey=${requestKey}, resultKeyIsHot=${resultKeyIsHot})"
    }
}
