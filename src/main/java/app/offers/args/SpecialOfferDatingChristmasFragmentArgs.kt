/*
 * Rebuilds the Christmas special-offer screen's navigation arguments from a Bundle, requiring a
 * present, non-null specialOffer entry.
 */
package app.offers.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import java.io.Serializable

data class SpecialOfferDatingChristmasFragmentArgs(
    val specialOffer: SpecialOffer
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpecialOfferDatingChristmasFragmentArgs {
            // Sets the bundle's class loader so the stored offer can be unmarshalled with the
            // app's own classes.
            bundle.classLoader = SpecialOfferDatingChristmasFragmentArgs::class.java.classLoader
            val __specialOffer : SpecialOffer?
            if (bundle.containsKey("specialOffer")) {
                // Checked at run time: the value is read only when SpecialOffer is Parcelable or
                // Serializable, otherwise reading is refused with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(SpecialOffer::class.java) ||
                        Serializable::class.java.isAssignableFrom(SpecialOffer::class.java)) {
                    __specialOffer = bundle.get("specialOffer") as SpecialOffer?
                } else {
                    throw UnsupportedOperationException(SpecialOffer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing key, because the
                // property is non-null.
                if (__specialOffer == null) {
                    throw IllegalArgumentException("Argument \"specialOffer\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"specialOffer\" is missing and does not have an android:defaultValue")
            }
            return SpecialOfferDatingChristmasFragmentArgs(__specialOffer)
        }
    }
}
