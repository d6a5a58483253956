package click

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R

/**
 * Navigation action to the own photos screen (PhotosFragment, read back as args.PhotosArgs): whose
 * photos and the photo ids, which the profile editor's last slot opens when there are more photos
 * than slots.
 */
class ToPhotoAlbumDirections(
    val userId: String,
    val publicId: String,
    val photos: Array<String>,
) : NavDirections {
    override val actionId: Int = R.id.toPhotosFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("userId", userId)
            putString("publicId", publicId)
            putStringArray("photos", photos)
        }
}
