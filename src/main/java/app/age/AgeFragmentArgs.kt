/*
 * Rebuilds an age screen's arguments from a navigation Bundle. fromBundle requires a non-null
 * signUpData entry and reads isSocialAuth, which falls back to false when its key is absent.
 */
package app.age

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.google.android.gms.internal.play_billing.a_2
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import java.io.Serializable

data class AgeFragmentArgs(
    val signUpData: SignUpData,
    val isSocialAuth: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AgeFragmentArgs {
            // Tells whether the bundle holds "signUpData"
            val signUpData = if (a_2.n(bundle, "bundle", AgeFragmentArgs::class.java, "signUpData")) {
                // The type check runs before the value is read, so a SignUpData that is neither
                // Parcelable nor Serializable fails with UnsupportedOperationException even when
                // the key is present.
                if (!Parcelable::class.java.isAssignableFrom(SignUpData::class.java) && !Serializable::class.java.isAssignableFrom(
                        SignUpData::class.java
                    )
                ) {
                    throw UnsupportedOperationException(SignUpData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, so null never reaches the
                // non-null constructor parameter.
                bundle.get("signUpData") as SignUpData?
                    ?: throw IllegalArgumentException("Argument \"signUpData\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"signUpData\" is missing and does not have an android:defaultValue")
            }
            // A missing flag yields false, the same as the constructor default.
            val isSocialAuth = if (bundle.containsKey("isSocialAuth")) bundle.getBoolean("isSocialAuth") else false
            return AgeFragmentArgs(signUpData, isSocialAuth)
        }
    }
}
