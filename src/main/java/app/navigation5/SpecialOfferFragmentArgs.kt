/*
 * Reads a required, non-null SpecialOffer out of a navigation argument Bundle and wraps it in a
 * NavArgs data class. The fromBundle method sets the bundle's class loader, checks that
 * SpecialOffer is Parcelable or Serializable, and then casts the stored value.
 */
package app.navigation5

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class SpecialOfferFragmentArgs(
    val specialOffer: SpecialOffer
) : NavArgs {

    override fun toString(): String =
        "SpecialOfferLongWayChristmasFragmentArgs(specialOffer=$specialOffer)"

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SpecialOfferFragmentArgs {
            // The class loader must be set before any read, so that a custom parcelled type can be
            // resolved when the bundle is unparcelled.
            bundle.setClassLoader(SpecialOfferFragmentArgs::class.java.classLoader)

            val specialOffer: SpecialOffer

            if (bundle.containsKey("specialOffer")) {
                // This type check runs only when the key is present, and it throws
                // UnsupportedOperationException rather than IllegalArgumentException.
                if (!Parcelable::class.java.isAssignableFrom(SpecialOffer::class.java) && !Serializable::class.java.isAssignableFrom(SpecialOffer::class.java)) {
                    throw UnsupportedOperationException(
                        SpecialOffer::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // A key that is present but mapped to null fails here, which keeps it apart from
                // an absent key, handled below.
                specialOffer = bundle.get("specialOffer") as SpecialOffer?
                    ?: throw IllegalArgumentException(
                        "Argument \"specialOffer\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"specialOffer\" is missing and does not have an android:defaultValue")
            }

            return SpecialOfferFragmentArgs(specialOffer)
        }
    }
}
