package specialoffer

import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.model.SpecialOfferScreenType
import kotlinx.coroutines.flow.Flow

/**
 * The special offers: which are active, until when, and the screen that shows one.
 */
interface SpecialOfferManager {
    fun getActiveSpecialOffersAsFlow(): Flow<List<SpecialOffer>>
    fun isOfferShown(specialOfferId: String): Boolean

    /** The offer's expiry time in epoch milliseconds. */
    fun getOfferTimeLeft(specialOfferId: String): Long
    fun activate(specialOffer: SpecialOffer)
    fun getOffers(): List<SpecialOffer>
    fun getRemainingTimeFlow(specialOffer: SpecialOffer): Flow<Long>
    fun getDirections(screenType: SpecialOfferScreenType, specialOffer: SpecialOffer): NavDirections
    fun isActive(specialOffer: SpecialOffer): Boolean
}
