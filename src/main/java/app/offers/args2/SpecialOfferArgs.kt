/*
 * Carries a SpecialOffer as Navigation arguments and rebuilds it from a Bundle. fromBundle needs
 * the "specialOffer" key to be present with a non-null value and throws IllegalArgumentException
 * when the key is missing or the value is null. equals compares the wrapped offer by reference,
 * while hashCode uses the offer's own hashCode.
 */
package app.offers.args2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import java.io.Serializable

class SpecialOfferArgs(public val specialOffer: SpecialOffer) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || javaClass != other.javaClass) return false

    val that = other as SpecialOfferArgs

    // Because this compares identity, two args that wrap equal but distinct offer objects are not
    // equal.
    return specialOffer === that.specialOffer
  }

  override fun hashCode(): Int {
    return specialOffer.hashCode()
  }

  override fun toString(): String {
    return "SpecialOfferOneChristmasFragmentArgs(specialOffer=" +
        specialOffer +
        ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SpecialOfferArgs {
      // The class loader is set first so that the bundle can resolve the SpecialOffer class when
      // it reads the value.
      bundle.classLoader = SpecialOfferArgs::class.java.classLoader
      val specialOffer: SpecialOffer?
      if (bundle.containsKey("specialOffer")) {
        // A SpecialOffer type that is neither Parcelable nor Serializable leads to
        // UnsupportedOperationException instead of a read.
        if (Parcelable::class.java.isAssignableFrom(SpecialOffer::class.java) || java.io.Serializable::class.java.isAssignableFrom(SpecialOffer::class.java)) {
          specialOffer = bundle["specialOffer"] as SpecialOffer?
        } else {
          throw UnsupportedOperationException(SpecialOffer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (specialOffer == null) {
          throw IllegalArgumentException("Argument \"specialOffer\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"specialOffer\" is missing and does not have an android:defaultValue")
      }
      return SpecialOfferArgs(specialOffer)
    }
  }
}
