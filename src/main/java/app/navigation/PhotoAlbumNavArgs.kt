/*
 * Rebuilds the photo album destination's typed arguments from a navigation Bundle. It fails at
 * once when either required key is absent.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The photo album destination's arguments, as PhotoAlbumAction puts them in the bundle.
 */
class PhotoAlbumNavArgs(
    val userId: String,
    val photos: Array<String>,
    val publicId: String? = null,
    val startPosition: Int = 0,
    val eventPrefix: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotoAlbumNavArgs {
            bundle.classLoader = PhotoAlbumNavArgs::class.java.classLoader
            // requireNotNull throws IllegalArgumentException with this message when userId is
            // absent or stored as null. A malformed bundle therefore fails here and not later in
            // the screen.
            val userId = requireNotNull(bundle.getString("userId")) { "Required argument \"userId\" is missing" }
            val photos = requireNotNull(bundle.getStringArray("photos")) { "Required argument \"photos\" is missing" }
            // Optional keys fall back to defaults: publicId and eventPrefix to null, and
            // startPosition to 0.
            return PhotoAlbumNavArgs(
                userId,
                photos,
                bundle.getString("publicId"),
                bundle.getInt("startPosition", 0),
                bundle.getString("eventPrefix")
            )
        }
    }
}
