/*
 * Handles the matched link. Every matching link, whatever its path or query, resolves to the chat
 * section and then the menu's notifications page opened on the MUTUAL page type.
 */
package app.deeplink5

import app.model.ScreenDestination.NotificationDestination
import com.vellazo.dating.chat.to.meet.entity.NotificationPageType
import navigation4.Route
import navigation4.ShopNavigation.ChatDestination
import navigation4.ShopNavigation.MenuDestination

class MatchedDeepLink : DeepLinkHandler("https://m.app.example/matched"), MatchedPage {

    override fun resolve(link: String): List<Route> {
        return listOf(
            ChatDestination,
            MenuDestination(
                NotificationDestination(
                    pageType = NotificationPageType.MUTUAL
                )
            )
        )
    }
}
