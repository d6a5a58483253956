/*
 * Reads the password screen's SignUpData argument back out of a Bundle. fromBundle requires the
 * key, reads it by SignUpData's type, and rejects null, so every PasswordFragmentArgs it returns
 * holds a non-null signUpData.
 */
package navigation.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import java.io.Serializable

data class PasswordFragmentArgs(
    val signUpData: SignUpData
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordFragmentArgs {
            // Set first so that a Parcelable in the bundle can be unparceled into SignUpData.
            bundle.classLoader = PasswordFragmentArgs::class.java.classLoader
            val __signUpData: SignUpData?
            if (bundle.containsKey("signUpData")) {
                // The read path is chosen at runtime by SignUpData's type: a Parcelable or enum
                // uses get, a Serializable uses getSerializable, and any other type throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java) ||
                    SignUpData::class.java.isEnum
                ) {
                    __signUpData = bundle.get("signUpData") as SignUpData?
                    if (__signUpData == null) {
                        throw IllegalArgumentException("Argument \"signUpData\" is marked as non-null but was passed a null value.")
                    }
                } else if (Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    __signUpData = bundle.getSerializable("signUpData") as SignUpData?
                    if (__signUpData == null) {
                        throw IllegalArgumentException("Argument \"signUpData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SignUpData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Without the key there is no default to fall back on, so this throws.
                throw IllegalArgumentException("Required argument \"signUpData\" is missing and does not have an android:defaultValue")
            }
            return PasswordFragmentArgs(signUpData = __signUpData)
        }
    }
}
