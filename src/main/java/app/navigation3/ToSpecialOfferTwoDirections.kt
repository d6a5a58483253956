/*
 * Describes a navigation action to the second special offer screen, carrying one SpecialOffer.
 * Reading arguments stores the offer as a Parcelable or a Serializable, chosen by the interfaces
 * of the SpecialOffer class. If it has neither, an UnsupportedOperationException is thrown when
 * arguments is read, not when the instance is built.
 */
package app.navigation3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import java.io.Serializable

class ToSpecialOfferTwoDirections(val specialOffer: SpecialOffer) : NavDirections {
    override val actionId: Int
        get() = R.id.toSpecialOfferTwoFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            when {
                // The order gives Parcelable priority, so a class that implements both interfaces
                // is written with putParcelable.
                Parcelable::class.java.isAssignableFrom(SpecialOffer::class.java) -> {
                    result.putParcelable("specialOffer", this.specialOffer as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(SpecialOffer::class.java) -> {
                    result.putSerializable("specialOffer", this.specialOffer as Serializable)
                }
                else -> throw UnsupportedOperationException(SpecialOffer::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToSpecialOfferTwoDirections) {
            return false
        }
        if (specialOffer != other.specialOffer) {
            return false
        }
        return true
    }

    /**
     * This matches equals, which compares only specialOffer, so equal instances get equal hashes.
     */
    override fun hashCode(): Int {
        return specialOffer.hashCode()
    }

    override fun toString(): String {
        return "ToSpecialOfferTwoFragment(specialOffer=$specialOffer)"
    }
}
