/*
 * Navigation action to the age screen that packs the sign-up data and the social-auth flag into a
 * new Bundle each time arguments is read.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import java.io.Serializable

data class ToAgeFragmentDirections(
    val signUpData: SignUpData,
    val isSocialAuth: Boolean
) : NavDirections {
    override val actionId: Int
        get() = R.id.toAgeFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the class, not the instance: Parcelable wins if SignUpData
            // implements both, and if it implements neither, every read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java)) {
                result.putParcelable("signUpData", this.signUpData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                result.putSerializable("signUpData", this.signUpData as Serializable)
            } else {
                throw UnsupportedOperationException(SignUpData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("isSocialAuth", this.isSocialAuth)
            return result
        }

    /**
     * Names the destination rather than the class in its text.
     */
    override fun toString(): String =
        "ToAgeFragment(signUpData=$signUpData, isSocialAuth=$isSocialAuth)"
}
