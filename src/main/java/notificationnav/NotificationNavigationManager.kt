package notificationnav

import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer

/**
 * The notification tabs' navigation: user, offer, chat, profile and coins actions.
 */
interface NotificationNavigationManager {
    fun toUserFragment(): NavDirections
    fun offerDirections(offer: SpecialOffer?): NavDirections
    fun chatWithUser(publicId: String): NavDirections
    fun profileDefaultDirections(publicId: String): NavDirections
    fun coinsDirections(): NavDirections
    fun coinsConfirmDirections(): NavDirections
}
