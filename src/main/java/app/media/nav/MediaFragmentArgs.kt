/*
 * Holds navigation arguments for a media screen and rebuilds them from a Bundle. publicId is
 * required and must be non-null. selectedMediaId and eventPrefix are optional and fall back to
 * null when absent.
 */
package app.media.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class MediaFragmentArgs(
    val publicId: String,
    val selectedMediaId: String?,
    val eventPrefix: String?
) : NavArgs {

    companion object {

        @Suppress("unchecked_cast", "deprecation")
        @JvmStatic
        fun fromBundle(bundle: Bundle): MediaFragmentArgs {
            // Sets the class loader before any read so the bundle unparcels with this module's
            // classes.
            bundle.classLoader = MediaFragmentArgs::class.java.classLoader
            val __publicId : String?
            if (bundle.containsKey("publicId")) {
                __publicId = bundle.getString("publicId")
                if (__publicId == null) {
                    throw IllegalArgumentException("Argument \"publicId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"publicId\" is missing and does not have an android:defaultValue")
            }
            val __selectedMediaId: String?
            __selectedMediaId = if (bundle.containsKey("selectedMediaId")) {
                bundle.getString("selectedMediaId")
            } else {
                null
            }
            val __eventPrefix: String?
            __eventPrefix = if (bundle.containsKey("eventPrefix")) {
                bundle.getString("eventPrefix")
            } else {
                null
            }
            return MediaFragmentArgs(__publicId, __selectedMediaId, __eventPrefix)
        }
    }

}
