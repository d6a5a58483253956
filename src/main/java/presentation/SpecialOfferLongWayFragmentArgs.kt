/*
 * Holds the required specialOffer navigation argument and rebuilds it from a Bundle. fromBundle
 * runs three checks in order: the a_2.n call on the bundle and key, whether SpecialOffer
 * implements Parcelable or Serializable, and whether the stored value is non-null. Each failed
 * check throws, and only a value that passes all three is wrapped.
 */
package presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import com.google.android.gms.internal.play_billing.a_2
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import java.io.Serializable

@StabilityInferred(
    parameters = 0
)
data class SpecialOfferLongWayFragmentArgs(val specialOffer: SpecialOffer) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpecialOfferLongWayFragmentArgs {
            // When a_2.n returns false, fromBundle throws IllegalArgumentException reporting
            // specialOffer as missing.
            if (!a_2.n(
                    bundle,
                    "bundle",
                    SpecialOfferLongWayFragmentArgs::class.java,
                    "specialOffer")) {
                throw IllegalArgumentException("Required argument \"specialOffer\" is missing and does not have an android:defaultValue")
            } else {
                // The test is on the SpecialOffer class, not on the stored value, so its result is
                // the same for every bundle.
                if (!Parcelable::class.java.isAssignableFrom(SpecialOffer::class.java) && !Serializable::class.java.isAssignableFrom(SpecialOffer::class.java)) {
                    throw UnsupportedOperationException(SpecialOffer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The read uses the untyped Bundle.get with a cast to a nullable type, so a
                    // null entry reaches the next check rather than failing here. A non-null value
                    // of another type throws ClassCastException.
                    val specialOfferNonCall = bundle.get("specialOffer") as SpecialOffer?
                    return if (specialOfferNonCall == null) {
                        throw IllegalArgumentException("Argument \"specialOffer\" is marked as non-null but was passed a null value.")
                    } else {
                        SpecialOfferLongWayFragmentArgs(specialOfferNonCall)
                    }
                }
            }
        }

    }
}
