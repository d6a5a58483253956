/*
 * Holds the typed navigation arguments for one screen and rebuilds them from a Bundle. fromBundle
 * reads each key in turn. coins, placement and both event strings are required: a missing key
 * throws IllegalArgumentException, and so does a string key that holds null. titleResId, bonusType
 * and isNavigateToReward are optional and fall back to 0, null and false when their keys are
 * absent.
 */
package evtarex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.vellazo.dating.chat.to.meet.entity.BonusType
import java.io.Serializable

data class EvtaRexFragmentArgs(
    val coins: Int,
    val placement: String,
    val onCloseButtonEvent: String,
    val onGetButtonEvent: String,
    val titleResId: Int,
    val bonusType: BonusType?,
    val isNavigateToReward: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EvtaRexFragmentArgs {
            // Points the bundle at this class's loader before any read, so a Parcelable or
            // Serializable bonusType stored in it can be resolved.
            bundle.classLoader = EvtaRexFragmentArgs::class.java.classLoader
            val coins: Int
            if (bundle.containsKey("coins")) {
                coins = bundle.getInt("coins")
            } else {
                throw IllegalArgumentException("Required argument \"coins\" is missing and does not have an android:defaultValue")
            }
            val placement: String?
            if (bundle.containsKey("placement")) {
                placement = bundle.getString("placement")
                // A key that exists but maps to null is rejected as well, which keeps placement
                // non-null in the result.
                if (placement == null) {
                    throw IllegalArgumentException("Argument \"placement\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"placement\" is missing and does not have an android:defaultValue")
            }
            val onCloseButtonEvent: String?
            if (bundle.containsKey("onCloseButtonEvent")) {
                onCloseButtonEvent = bundle.getString("onCloseButtonEvent")
                if (onCloseButtonEvent == null) {
                    throw IllegalArgumentException("Argument \"onCloseButtonEvent\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"onCloseButtonEvent\" is missing and does not have an android:defaultValue")
            }
            val onGetButtonEvent: String?
            if (bundle.containsKey("onGetButtonEvent")) {
                onGetButtonEvent = bundle.getString("onGetButtonEvent")
                if (onGetButtonEvent == null) {
                    throw IllegalArgumentException("Argument \"onGetButtonEvent\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"onGetButtonEvent\" is missing and does not have an android:defaultValue")
            }
            val titleResId: Int
            // titleResId is optional; a missing key yields 0 instead of an exception.
            if (bundle.containsKey("titleResId")) {
                titleResId = bundle.getInt("titleResId")
            } else {
                titleResId = 0
            }
            val bonusType: BonusType?
            if (bundle.containsKey("bonusType")) {
                // Run-time check that BonusType can live in a Bundle. If it cannot, the method
                // throws UnsupportedOperationException even though the key is present.
                if (!Parcelable::class.java.isAssignableFrom(BonusType::class.java) && !Serializable::class.java.isAssignableFrom(
                        BonusType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(BonusType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The cast is to the nullable type, so a stored null gives null, while a value of
                // another type throws ClassCastException.
                bonusType = bundle.get("bonusType") as BonusType?
            } else {
                bonusType = null
            }
            val isNavigateToReward: Boolean
            if (bundle.containsKey("isNavigateToReward")) {
                isNavigateToReward = bundle.getBoolean("isNavigateToReward")
            } else {
                isNavigateToReward = false
            }
            // Example: a bundle holding only coins, placement, onCloseButtonEvent and
            // onGetButtonEvent gives titleResId 0, bonusType null and isNavigateToReward false.
            return EvtaRexFragmentArgs(
                coins,
                placement,
                onCloseButtonEvent,
                onGetButtonEvent,
                titleResId,
                bonusType,
                isNavigateToReward
            )
        }
    }
}
