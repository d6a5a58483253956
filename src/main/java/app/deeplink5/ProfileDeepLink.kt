package app.deeplink5

import androidx.core.net.toUri
import app.model.ScreenDestination.HotDestination
import com.vellazo.dating.chat.to.meet.entity.ProfileButtonMode
import navigation4.ProfileNavigation.Destination
import navigation4.ProfileScreenProviderParam
import navigation4.Route
import navigation4.ShopNavigation.ChatDestination
import navigation4.ShopNavigation.MenuDestination
import mapping.NavDirectionsMapper

class ProfileDeepLink(
    private val profileScreenProvider: NavDirectionsMapper<ProfileScreenProviderParam>
) :
    DeepLinkHandler("https://m.app.example/profile") {
    override fun resolve(link: String): List<Route> {
        val url = link.toUri()
        // The id comes from the last path segment, not from a query parameter, for example
        // /profile/42 gives "42". A link with no id after /profile gives no routes, as a chat link
        // with no id does.
        val publicId = url.lastPathSegment?.takeIf { url.pathSegments.size > 1 } ?: return emptyList()

        // The profile screen is opened in HOT button mode on top of ChatDestination and the hot
        // menu.
        return listOf(
            ChatDestination,
            MenuDestination(HotDestination),
            Destination(
                profileScreenProvider.toDirections(
                    ProfileScreenProviderParam(
                        publicId = publicId,
                        buttonMode = ProfileButtonMode.HOT,
                    )
                )
            )
        )
    }
}
