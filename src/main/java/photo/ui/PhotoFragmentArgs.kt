/*
 * Navigation arguments for the photo screen. fromBundle rebuilds them from a Bundle, requires a
 * non-null url and leaves requestKey optional.
 */
package photo.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class PhotoFragmentArgs(
    val url: String,
    val requestKey: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotoFragmentArgs {
            // The class loader is set first so that reading values from the bundle uses this
            // class's loader.
            bundle.setClassLoader(PhotoFragmentArgs::class.java.getClassLoader())
            val __url: String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                // A url key that exists but maps to null fails the same way as a missing one,
                // because url cannot be null.
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __requestKey: String?
            if (bundle.containsKey("requestKey")) {
                __requestKey = bundle.getString("requestKey")
            } else {
                // Without a requestKey entry the field falls back to null, the same as the
                // constructor default.
                __requestKey = null
            }
            return PhotoFragmentArgs(__url, __requestKey)
        }
    }


}
