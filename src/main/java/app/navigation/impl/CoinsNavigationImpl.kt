/*
 * Implements the notification navigation contract, building each directions object on demand from
 * fixed resource ids or the given publicId. No state is kept between calls.
 */
package app.navigation.impl

import androidx.navigation.ActionOnlyNavDirections
import app.navigation3.ProfileResultAction
import app.navigation3.ToChatDirections
import app.navigation3.ToCoinsFragment
import app.navigation3.ToShopFragmentDirections
import notificationnav.NotificationNavigationManager
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.ProfileButtonMode
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import directions.GraphDirections

class CoinsNavigationImpl : NotificationNavigationManager {
    override fun toUserFragment(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.toUserFragment)
    /**
     * Same shop directions as the chat navigator: the nullable offer is passed through, and false
     * and 11 are fixed.
     */
    override fun offerDirections(offer: SpecialOffer?): ToShopFragmentDirections =
        GraphDirections.toShopFragment(false, offer, 11)

    override fun chatWithUser(publicId: String): ToChatDirections = ToChatDirections(publicId)
    /**
     * DEFAULT mode with both result keys null, so unlike the HOT variant no result keys are named.
     */
    override fun profileDefaultDirections(publicId: String): ProfileResultAction = ProfileResultAction(
        publicId = publicId,
        buttonMode = ProfileButtonMode.DEFAULT,
        requestKey = null,
        resultKeyIsHot = null
    )

    override fun coinsDirections(): ToCoinsFragment = GraphDirections.toCoinsFragment()
    /**
     * Action with no arguments that targets R.id.toCoinsConfirmFragment.
     */
    override fun coinsConfirmDirections(): ActionOnlyNavDirections =
        ActionOnlyNavDirections(R.id.toCoinsConfirmFragment)
}
