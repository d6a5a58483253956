/*
 * Builds and resolves chat links whose user public id travels in the id query parameter. buildLink
 * and resolve use the same parameter name, so a built link resolves back to the same id.
 */
package app.deeplink5

import androidx.core.net.toUri
import app.model.ScreenDestination.HotDestination
import navigation4.ProfileArgs
import navigation4.Route
import navigation4.ShopNavigation.ChatDestination
import navigation4.ShopNavigation.MenuDestination
import navigation4.ShopNavigation.UriDestination
import mapping.NavDirectionsMapper

class ChatDeepLink(
    private val chatScreenProvider: NavDirectionsMapper<ProfileArgs>
) :
    DeepLinkHandler("https://m.app.example/chat"), LinkBuilder {

    override fun buildLink(publicId: String): String {
        return "https://m.app.example/chat?id=$publicId"
    }

    override fun resolve(link: String): List<Route> {
        val url = link.toUri()
        val publicId = url.getQueryParameter("id")

        // A missing or empty id gives no routes at all, not a partial stack.
        if (publicId.isNullOrEmpty()) {
            return emptyList()
        }

        // Routes go in order: the chat section, the Hot menu entry, then the chat screen for that
        // id, built as directions by the mapper.
        return listOf(
            ChatDestination,
            MenuDestination(HotDestination),
            UriDestination(
                chatScreenProvider.toDirections(
                    ProfileArgs(
                        publicId = publicId
                    )
                )
            )
        )
    }
}
