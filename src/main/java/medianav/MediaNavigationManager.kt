package medianav

/**
 * Opens a profile's media from the media screen.
 */
interface MediaNavigationManager {

    fun navigateMediaTO(mediaId: String, publicId: String)
}
