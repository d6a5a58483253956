/*
 * Navigation arguments for a fragment that carry one required SpecialOffer. fromBundle reads it
 * from a Bundle and throws instead of returning partial arguments.
 */
package app.navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import java.io.Serializable

data class SpecialOfferTimesUpChristmasFragmentArgs(
    val specialOffer: SpecialOffer
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpecialOfferTimesUpChristmasFragmentArgs {
            // Sets the class loader first so the bundle can rebuild the stored SpecialOffer with
            // the app's classes.
            bundle.classLoader = SpecialOfferTimesUpChristmasFragmentArgs::class.java.classLoader
            val specialOffer = if (bundle.containsKey("specialOffer")) {
                when {
                    // This checks the type and not the value, so the outcome is the same on every
                    // call. A SpecialOffer that is neither Parcelable nor Serializable leads to
                    // the UnsupportedOperationException branch.
                    Parcelable::class.java.isAssignableFrom(SpecialOffer::class.java) || Serializable::class.java.isAssignableFrom(SpecialOffer::class.java) -> {
                        // A key that is present but mapped to null throws
                        // IllegalArgumentException.
                        bundle.get("specialOffer") as SpecialOffer? ?: throw IllegalArgumentException("Argument \"specialOffer\" is marked as non-null but was passed a null value.")
                    }
                    else -> throw UnsupportedOperationException("${SpecialOffer::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key throws because the argument has no default.
                throw IllegalArgumentException("Required argument \"specialOffer\" is missing and does not have an android:defaultValue")
            }
            return SpecialOfferTimesUpChristmasFragmentArgs(specialOffer)
        }
    }
}
