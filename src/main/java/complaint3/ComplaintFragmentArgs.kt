/*
 * Navigation arguments for the complaint screen. fromBundle rebuilds them from a Bundle, requires
 * a non-null publicId and treats requestKey as optional.
 */
package complaint3

import android.os.Bundle
import androidx.navigation.NavArgs

data class ComplaintFragmentArgs(
    val publicId: String,
    val requestKey: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ComplaintFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.setClassLoader(ComplaintFragmentArgs::class.java.getClassLoader())
            val __publicId: String?
            if (bundle.containsKey("publicId")) {
                __publicId = bundle.getString("publicId")
                // A publicId key that is present but holds null is rejected as well, because the
                // field is non-null.
                if (__publicId == null) {
                    throw IllegalArgumentException("Argument \"publicId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing publicId has no default to fall back on, so the bundle cannot be
                // turned into arguments.
                throw IllegalArgumentException("Required argument \"publicId\" is missing and does not have an android:defaultValue")
            }
            val __requestKey: String?
            if (bundle.containsKey("requestKey")) {
                __requestKey = bundle.getString("requestKey")
            } else {
                // A missing requestKey becomes null, which matches the constructor default. A
                // present key is read as stored, including null.
                __requestKey = null
            }
            return ComplaintFragmentArgs(__publicId, __requestKey)
        }
    }


}
