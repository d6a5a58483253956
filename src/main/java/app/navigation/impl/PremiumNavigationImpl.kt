/*
 * Implements the offer navigation contract with stateless builders for four destinations, all made
 * from fixed ids or the passed-in offer.
 */
package app.navigation.impl

import androidx.navigation.ActionOnlyNavDirections
import app.navigation3.DailyRewardAction
import app.navigation3.ToShopFragmentDirections
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import directions.GraphDirections
import navigation3.OfferNavigation

class PremiumNavigationImpl : OfferNavigation {
    override fun toPremiumDirections(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.toUserFragment)

    override fun toOfferDetail(offer: SpecialOffer?): ToShopFragmentDirections =
        GraphDirections.toShopFragment(false, offer, 11)

    /**
     * The only DailyRewardAction in these navigators built with true; the others pass false.
     */
    override fun getOfferState(): DailyRewardAction = DailyRewardAction(true)

    /**
     * Targets R.id.toNotificationsFragment.
     */
    override fun toBackDirections(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.toNotificationsFragment)
}
