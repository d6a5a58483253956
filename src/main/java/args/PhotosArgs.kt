package args

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the photos screen: whose photos (userId, publicId) and the photo ids to show.
 */
data class PhotosArgs(
    val userId: String,
    val publicId: String,
    val photos: Array<String>,
) : NavArgs {

    companion object {
        /** Every argument is required; a missing one throws IllegalArgumentException. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotosArgs {
            bundle.classLoader = PhotosArgs::class.java.classLoader
            val userId = requireNotNull(bundle.getString("userId")) { "Required argument \"userId\" is missing" }
            val publicId = requireNotNull(bundle.getString("publicId")) { "Required argument \"publicId\" is missing" }
            val photos = requireNotNull(bundle.getStringArray("photos")) { "Required argument \"photos\" is missing" }
            return PhotosArgs(userId, publicId, photos)
        }
    }
}
