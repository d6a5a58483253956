/*
 * Rebuilds EditUserDataFragmentArgs from a Bundle: startPageType must be present and non-null,
 * while isOnboard is optional and defaults to false.
 */
package app.userdata.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import java.io.Serializable

data class EditUserDataFragmentArgs(
    val startPageType: UserDataPageType,
    val isOnboard: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditUserDataFragmentArgs {
            // Set before reading so the Bundle can resolve the app's UserDataPageType class when
            // it unpacks the stored value.
            bundle.classLoader = EditUserDataFragmentArgs::class.java.classLoader
            val startPageType: UserDataPageType?
            require(bundle.containsKey("startPageType")) { "Required argument \"startPageType\" is missing and does not have an android:defaultValue" }
            // The result depends only on the UserDataPageType class, so every call takes the same
            // branch; the else branch throws.
            if (Parcelable::class.java.isAssignableFrom(UserDataPageType::class.java) || Serializable::class.java.isAssignableFrom(
                    UserDataPageType::class.java
                )
            ) {
                val value = bundle["startPageType"]
                startPageType = value as UserDataPageType?
            } else {
                throw UnsupportedOperationException(
                    UserDataPageType::class.java.name + " must implement Parcelable or Serializable or must " +
                            "be an Enum."
                )
            }

            // Rejects a key that is present but mapped to null, which the containsKey check lets
            // through, with IllegalArgumentException.
            requireNotNull(startPageType) { "Argument \"startPageType\" is marked as non-null but was passed a null value." }
            // An absent key gives false, so a Bundle holding only startPageType yields isOnboard =
            // false; a present key is read with getBoolean.
            val isOnboard: Boolean = if (bundle.containsKey("isOnboard")) {
                bundle.getBoolean("isOnboard")
            } else {
                false
            }

            return EditUserDataFragmentArgs(startPageType, isOnboard)
        }
    }
}
