/*
 * Rebuilds SpecialOfferThreeChristmasFragmentArgs from a Bundle; a missing "specialOffer" key, an
 * unsupported argument type or a null value each throws instead of returning.
 */
package app.offer.args2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import java.io.Serializable

data class SpecialOfferThreeChristmasFragmentArgs(
    val specialOffer: SpecialOffer
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpecialOfferThreeChristmasFragmentArgs {
            // Set before reading so the Bundle can resolve the app's SpecialOffer class when it
            // unpacks the stored value.
            bundle.classLoader = SpecialOfferThreeChristmasFragmentArgs::class.java.classLoader
            val specialOffer: SpecialOffer?
            require(bundle.containsKey("specialOffer")) { "Required argument \"specialOffer\" is missing and does not have an android:defaultValue" }
            // The result depends only on the SpecialOffer class, so every call takes the same
            // branch; the else branch throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(SpecialOffer::class.java) || Serializable::class.java.isAssignableFrom(
                    SpecialOffer::class.java
                )
            ) {
                val value = bundle["specialOffer"]
                specialOffer = value as SpecialOffer?
            } else {
                throw UnsupportedOperationException(
                    SpecialOffer::class.java.name + " must implement Parcelable or Serializable or must " +
                            "be an Enum."
                )
            }

            // A key present but mapped to null passes the containsKey check, so it is rejected
            // here with IllegalArgumentException.
            requireNotNull(specialOffer) { "Argument \"specialOffer\" is marked as non-null but was passed a null value." }
            return SpecialOfferThreeChristmasFragmentArgs(specialOffer)
        }
    }
}
