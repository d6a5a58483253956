/*
 * Bundles one mandatory SpecialOffer with the toSpecialOfferTimesUpChristmasFragment action. Each
 * read of arguments builds a new Bundle containing the offer as "specialOffer", and equality,
 * hashing and the string form depend only on that offer.
 */
package app.navigation3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import java.io.Serializable

class ToSpecialOfferTimesUpChristmasFragmentDirections(
    val specialOffer: SpecialOffer
) : NavDirections {

    override val actionId: Int
        get() = R.id.toSpecialOfferTimesUpChristmasFragment

    override val arguments: Bundle
        @SuppressWarnings("CheckResult")
        get() {
            val result = Bundle()
            // Because the test inspects SpecialOffer's class, all instances take the same path.
            // Parcelable is preferred over Serializable, and a class with neither makes the getter
            // throw rather than return a Bundle without the key.
            if (Parcelable::class.java.isAssignableFrom(SpecialOffer::class.java)) {
                result.putParcelable("specialOffer", specialOffer as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SpecialOffer::class.java)) {
                result.putSerializable("specialOffer", specialOffer as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SpecialOffer::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToSpecialOfferTimesUpChristmasFragmentDirections) return false
        if (this.specialOffer != other.specialOffer) return false
        return true
    }

    override fun hashCode(): Int {
        // Mirrors the offer's hash, so instances with equal offers compare and hash alike.
        return specialOffer.hashCode()
    }

    override fun toString(): String = "ToSpecialOfferTimesUpChristmasFragment(" +
            "specialOffer=${this.specialOffer})"
}
