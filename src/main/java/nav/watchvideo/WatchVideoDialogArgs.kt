/*
 * Rebuilds the watch-video dialog's navigation arguments from a Bundle. Both keys must be present
 * or fromBundle throws IllegalArgumentException; requestKey must also be non-null, while a stored
 * null eventPrefix is accepted.
 */
package nav.watchvideo

import android.os.Bundle
import androidx.navigation.NavArgs

data class WatchVideoDialogArgs(val requestKey: String, val eventPrefix: String?) :
    NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WatchVideoDialogArgs {
            // Gives the Bundle this class's loader before any value is read from it.
            bundle.setClassLoader(WatchVideoDialogArgs::class.java.classLoader)
            val requestKey: String
            if (bundle.containsKey("requestKey")){
                requestKey = bundle.getString("requestKey") ?:
            throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"requestKey\" is missing and does " +
                        "not have an android:defaultValue")
            }
            val eventPrefix: String?
            if (bundle.containsKey("eventPrefix")){
                eventPrefix = bundle.getString("eventPrefix")
            } else {
                throw IllegalArgumentException("Required argument \"eventPrefix\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return WatchVideoDialogArgs(requestKey, eventPrefix)
        }
    }
}
