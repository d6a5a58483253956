/*
 * Carries the single navigation argument of the daily reward screen and rebuilds it from a Bundle,
 * falling back to false when the bundle check fails.
 */
package app.dailyreward.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class DailyRewardFragmentArgs(
    val isToolbarMode: Boolean = false
) : NavArgs {

    /**
     * Static method that creates a new DailyRewardFragmentArgs object from the android.os.Bundle object.
     *
     * @return DailyRewardFragmentArgs object.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DailyRewardFragmentArgs {
            // The key is read only when this check on the bundle passes; otherwise false is used,
            // matching the constructor default.
            val isToolbarMode = if (com.google.android.gms.internal.play_billing.a_2.n(
                    bundle,
                    "bundle",
                    DailyRewardFragmentArgs::class.java,
                    "isToolbarMode"
                )
            ) {
                bundle.getBoolean("isToolbarMode")
            } else {
                false
            }
            return DailyRewardFragmentArgs(isToolbarMode)
        }

    }
}
