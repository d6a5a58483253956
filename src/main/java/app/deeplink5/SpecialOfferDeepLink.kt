/*
 * Resolves the special-offer link by asking the OfferScreenController for navigation directions.
 * The link text itself is not read, so every matching link gives the same routes at the moment of
 * the call.
 */
package app.deeplink5

import app.model.ScreenDestination.HotDestination
import navigation4.Route
import navigation4.ShopNavigation.ChatDestination
import navigation4.ShopNavigation.MenuDestination
import navigation4.ShopNavigation.UriDestination
import specialoffer.OfferScreenController

class SpecialOfferDeepLink(
    private val specialOfferStartUpManager: OfferScreenController
) :
    DeepLinkHandler("https://m.app.example/specialOfferStartUp"), SpecialOfferPage {

    override fun resolve(link: String): List<Route> {
        val directions = specialOfferStartUpManager.getNavDirections()
        // Null directions make the whole list null and resolve return no routes. Otherwise the
        // offer screen sits above the chat section and the Hot menu.
        val routes = directions?.let {
            listOf(
                ChatDestination,
                MenuDestination(HotDestination),
                UriDestination(it)
            )
        }

        return routes ?: emptyList()
    }
}
