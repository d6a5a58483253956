/*
 * Builds navigation arguments for a special-offer screen from a Bundle, failing fast on a missing,
 * unsupported or null value. fromBundle first checks that the key is present, then reads it only
 * if SpecialOffer can be stored in a Bundle as Parcelable or Serializable, and finally rejects
 * null.
 */
package app.ui.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.google.android.gms.internal.play_billing.a_2
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import java.io.Serializable

data class SpecialOfferTwoFragmentArgs(
    val specialOffer: SpecialOffer
) : NavArgs {
    companion object {
        /**
         * Bundle.get is deprecated, hence the suppression.
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpecialOfferTwoFragmentArgs {
            // When this check returns false, the required key counts as missing.
            if (!a_2.n(bundle, "bundle", SpecialOfferTwoFragmentArgs::class.java, "specialOffer")) {
                throw IllegalArgumentException("Required argument \"specialOffer\" is missing and does not have an android:defaultValue")
            }
            // The type test runs at runtime, so a SpecialOffer that is neither Parcelable nor
            // Serializable throws UnsupportedOperationException rather than failing to compile.
            val specialOffer = when {
                Parcelable::class.java.isAssignableFrom(SpecialOffer::class.java) ||
                        Serializable::class.java.isAssignableFrom(SpecialOffer::class.java) ->
                    bundle.get("specialOffer") as SpecialOffer?
                else ->
                    throw UnsupportedOperationException("${SpecialOffer::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            } ?: throw IllegalArgumentException("Argument \"specialOffer\" is marked as non-null but was passed a null value.")
            return SpecialOfferTwoFragmentArgs(specialOffer)
        }
    }
}
