/*
 * Lists the screens that navigation can target, each tied to a fragment id from R.id. Screens
 * without arguments are singletons, while the notification and shop screens are data classes that
 * carry a page type or an optional special offer.
 */
package app.model

import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.NotificationPageType
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer

sealed class ScreenDestination(
    val fragmentId: Int,
) {

    object HotDestination : ScreenDestination(R.id.hotFragment)

    object InteractiveDestination : ScreenDestination(R.id.interactiveFragment)

    object ChatsDestination : ScreenDestination(R.id.chatsFragment)

    object SearchDestination : ScreenDestination(R.id.searchFragment)

    data class NotificationDestination(
        val pageType: NotificationPageType = NotificationPageType.LIKED_ME,
    ) : ScreenDestination(R.id.notificationsFragment) {
        /**
         * Prints the short name Notification plus the page type.
         */
        override fun toString(): String = "Notification(pageType=$pageType)"
    }

    data class ShopDestination(
        val specialOffer: SpecialOffer? = null,
    ) : ScreenDestination(R.id.shopFragment) {
        override fun toString(): String = "Shop(specialOffer=$specialOffer)"
    }
}
