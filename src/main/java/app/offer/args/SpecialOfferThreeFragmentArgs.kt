/*
 * Rebuilds a special offer screen's navigation arguments from a Bundle. It requires a non-null
 * SpecialOffer stored under the key "specialOffer" and throws otherwise.
 */
package app.offer.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import java.io.Serializable

data class SpecialOfferThreeFragmentArgs(
    val specialOffer: SpecialOffer
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpecialOfferThreeFragmentArgs {
            // Sets the Bundle's class loader to this class's loader, so the stored SpecialOffer
            // can be unmarshalled into the app's own class.
            bundle.classLoader = SpecialOfferThreeFragmentArgs::class.java.classLoader
            val __specialOffer : SpecialOffer?
            if (bundle.containsKey("specialOffer")) {
                // A reflection check that the type can be stored in a Bundle at all; if it cannot,
                // UnsupportedOperationException is thrown before any read.
                if (Parcelable::class.java.isAssignableFrom(SpecialOffer::class.java) ||
                        Serializable::class.java.isAssignableFrom(SpecialOffer::class.java)) {
                    __specialOffer = bundle.get("specialOffer") as SpecialOffer?
                } else {
                    throw UnsupportedOperationException(SpecialOffer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__specialOffer == null) {
                    throw IllegalArgumentException("Argument \"specialOffer\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"specialOffer\" is missing and does not have an android:defaultValue")
            }
            return SpecialOfferThreeFragmentArgs(__specialOffer)
        }
    }
}
