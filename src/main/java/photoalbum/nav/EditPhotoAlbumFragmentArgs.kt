/*
 * Navigation arguments for the photo album edit screen, rebuilt from a Bundle by fromBundle. Both
 * keys must be present in the bundle, publicId must be non-null, and startPhotoId may hold null.
 */
package photoalbum.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditPhotoAlbumFragmentArgs(
    val publicId: String,
    val startPhotoId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPhotoAlbumFragmentArgs {
            // The class loader is set before any read so that the bundle unparcels its values with
            // this class's loader.
            bundle.setClassLoader(EditPhotoAlbumFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("publicId")) {
                throw IllegalArgumentException("Required argument \"publicId\" is missing and does not have an android:defaultValue")
            }
            val publicId = bundle.getString("publicId")
            requireNotNull(publicId) { "Argument \"publicId\" is marked as non-null but was passed a null value." }
            // A missing startPhotoId key throws, but a present key with a null value is accepted
            // and passed on as null.
            if (!bundle.containsKey("startPhotoId")) {
                throw IllegalArgumentException("Required argument \"startPhotoId\" is missing and does not have an android:defaultValue")
            }
            return EditPhotoAlbumFragmentArgs(
                publicId = publicId,
                startPhotoId = bundle.getString("startPhotoId")
            )
        }
    }
}
