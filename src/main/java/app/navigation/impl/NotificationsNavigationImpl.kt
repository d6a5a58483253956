/*
 * Exposes special-offer navigation through properties and one method. The properties use custom
 * getters, so each read constructs a new directions object instead of returning a stored one.
 */
package app.navigation.impl

import androidx.navigation.ActionOnlyNavDirections
import app.navigation3.DailyRewardAction
import app.navigation3.ToShopFragmentDirections
import app.reward.SpecialOfferNavigator
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import directions.GraphDirections

class NotificationsNavigationImpl : SpecialOfferNavigator {
    override val dailyRewardNav: ActionOnlyNavDirections get() = ActionOnlyNavDirections(R.id.toUserFragment)

    override fun getSpecialOfferDialog(offer: SpecialOffer?): ToShopFragmentDirections =
        GraphDirections.toShopFragment(false, offer, 11)

    /**
     * The daily reward action here is built with false.
     */
    override val specialOfferState: DailyRewardAction get() = DailyRewardAction(false)

    /**
     * Targets R.id.toNotificationsFragment.
     */
    override val specialOfferNav: ActionOnlyNavDirections get() =
        ActionOnlyNavDirections(R.id.toNotificationsFragment)
}
