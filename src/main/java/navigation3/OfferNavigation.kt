/*
 * Supplies navigation directions for premium, offer details and going back, plus the current daily
 * reward state.
 */
package navigation3

import androidx.navigation.ActionOnlyNavDirections
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import app.navigation3.DailyRewardAction
import app.navigation3.ToShopFragmentDirections

interface OfferNavigation {
    fun toPremiumDirections(): ActionOnlyNavDirections

    /**
     * Accepts a null offer and still returns shop directions.
     */
    fun toOfferDetail(offer: SpecialOffer?): ToShopFragmentDirections

    fun getOfferState(): DailyRewardAction

    fun toBackDirections() : ActionOnlyNavDirections
}
