/*
 * Holds the single required specialOffer navigation argument and rebuilds it from a Bundle.
 * fromBundle accepts the value only when the key exists and its value is non-null. It reads the
 * value only when SpecialOffer is Parcelable or Serializable, and throws in every other case.
 */
package app.navargs.offer

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class SpecialOfferDatingFragmentArgs(
  val specialOffer: SpecialOffer
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SpecialOfferDatingFragmentArgs {
      // The class loader is set before reading so that a parcelled SpecialOffer can be resolved to
      // its class.
      bundle.setClassLoader(SpecialOfferDatingFragmentArgs::class.java.classLoader)
      val __specialOffer : SpecialOffer?
      if (bundle.containsKey("specialOffer")) {
        // The check runs at runtime on the class, so a SpecialOffer that implements neither
        // interface fails here on every call.
        if (Parcelable::class.java.isAssignableFrom(SpecialOffer::class.java) ||
            Serializable::class.java.isAssignableFrom(SpecialOffer::class.java)) {
          __specialOffer = bundle.get("specialOffer") as SpecialOffer?
        } else {
          throw UnsupportedOperationException(SpecialOffer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, only with a
        // different message.
        if (__specialOffer == null) {
          throw IllegalArgumentException("Argument \"specialOffer\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"specialOffer\" is missing and does not have an android:defaultValue")
      }
      return SpecialOfferDatingFragmentArgs(__specialOffer)
    }
  }
}
