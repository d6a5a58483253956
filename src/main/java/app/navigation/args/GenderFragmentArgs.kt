/*
 * Holds navigation arguments for a gender screen and rebuilds them from a Bundle.
 */
package app.navigation.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class GenderFragmentArgs(
    val isSocialAuth: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GenderFragmentArgs {
            bundle.classLoader = GenderFragmentArgs::class.java.classLoader
            val isSocialAuth: Boolean
            // An absent key falls back to false, matching the constructor default.
            if (bundle.containsKey("isSocialAuth")) {
                isSocialAuth = bundle.getBoolean("isSocialAuth")
            } else {
                isSocialAuth = false
            }
            return GenderFragmentArgs(isSocialAuth)
        }
    }
}
