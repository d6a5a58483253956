/*
 * Navigation directions to R.id.toProfileFragment that carry a publicId, a ProfileButtonMode and
 * an inRootGraph flag fixed at false. ProfileResultAction targets the same destination id but
 * sends request and result keys instead of inRootGraph. The getter picks the Bundle storage for
 * the button mode at runtime, and equality covers publicId and buttonMode only.
 */
package app.navigation3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.ProfileButtonMode
import java.io.Serializable

class ProfileAction(val publicId: String, val buttonMode: ProfileButtonMode) : NavDirections {
    override val actionId: Int = R.id.toProfileFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("publicId", publicId)
            // The branch is chosen from ProfileButtonMode's declared class. Parcelable wins over
            // Serializable, and an enum class would land in the Serializable branch because
            // java.lang.Enum implements Serializable.
            if (Parcelable::class.java.isAssignableFrom(ProfileButtonMode::class.java)) {
                result.putParcelable("buttonMode", buttonMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProfileButtonMode::class.java)) {
                result.putSerializable("buttonMode", buttonMode as Serializable)
            } else {
                // Reading arguments throws here if ProfileButtonMode is neither Parcelable nor
                // Serializable. Construction itself still succeeds.
                throw UnsupportedOperationException(ProfileButtonMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
            // ProfileResultAction does not write this key.
            result.putBoolean("inRootGraph", false)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileAction) return false
        if (publicId != other.publicId) return false
        if (buttonMode != other.buttonMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = publicId.hashCode()
        result = 31 * result + buttonMode.hashCode()
        // The fixed flag adds the constant 1237 at the last step.
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToProfileFragment(publicId=${publicId}, buttonMode=${buttonMode}, inRootGraph=false)"
    }
}
