package medianav

import app.navigation3.MediaAction
import app.navigation6.AppNavigator
import navigation4.ShopNavigation

/**
 * Opens a profile's media at one of them: the media screen's directions go to the app navigator,
 * which MainActivity's nav controller follows.
 */
class MediaNavigationManagerImpl(private val navigator: AppNavigator) : MediaNavigationManager {

    override fun navigateMediaTO(mediaId: String, publicId: String) {
        navigator.sendNavigationEvent(ShopNavigation.UriDestination(directions = MediaAction(publicId, mediaId, null)))
    }
}
