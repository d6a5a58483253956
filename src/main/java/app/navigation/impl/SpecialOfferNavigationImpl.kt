package app.navigation.impl

import app.navigation3.ToShopFragmentDirections
import com.google.gson.internal.h
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import directions.GraphDirections

/**
 * Where a special offer screen's "get" button leads: the same shop action as the other navigators
 * (false, the offer, null allowed, and 11).
 */
class SpecialOfferNavigationImpl : h {
    override fun getDirections(specialOffer: SpecialOffer?): ToShopFragmentDirections =
        GraphDirections.toShopFragment(false, specialOffer, 11)
}
