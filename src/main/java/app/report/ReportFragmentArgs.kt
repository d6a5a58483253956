/*
 * Rebuilds the report fragment's required publicId argument from a Bundle. It throws when the
 * argument is missing or null.
 */
package app.report

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReportFragmentArgs(
    val publicId: String
) : NavArgs {


    companion object {


        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportFragmentArgs {
            // The class loader is set before reading, so any unparcelling of the bundle uses this
            // app's classes.
            bundle.classLoader = ReportFragmentArgs::class.java.classLoader
            val __publicId: String?
            if (bundle.containsKey("publicId")) {
                __publicId = bundle.getString("publicId")
                // A present key holding null and a missing key both throw
                // IllegalArgumentException, each with its own message.
                if (__publicId == null) {
                    throw IllegalArgumentException("Argument \"publicId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"publicId\" is missing and does not have an android:defaultValue")
            }
            return ReportFragmentArgs(__publicId)
        }
    }

}
