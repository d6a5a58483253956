/*
 * Resolves any link under its URL to the same two routes, the chat section then the Hot menu,
 * whatever the link's path or query.
 */
package app.deeplink5

import app.model.ScreenDestination.HotDestination
import navigation4.Route
import navigation4.ShopNavigation.ChatDestination
import navigation4.ShopNavigation.MenuDestination

class HomeDeepLink(url: String) : DeepLinkHandler(url) {

    override fun resolve(link: String): List<Route> {
        return listOf(
            ChatDestination,
            MenuDestination(HotDestination)
        )
    }
}
