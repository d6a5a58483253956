/*
 * Navigation arguments for the search profile screen, holding a single position that defaults to 0
 * and is read from the "position" bundle key.
 */
package app.search.profile

import android.os.Bundle
import androidx.navigation.NavArgs
import com.google.android.gms.internal.play_billing.a_2

data class SearchProfileFragmentArgs(
    val position: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchProfileFragmentArgs {
            return SearchProfileFragmentArgs(
                if (a_2.n(bundle, "bundle", SearchProfileFragmentArgs::class.java, "position")) {
                    bundle.getInt("position")
                } else {
                    0
                }
            )
        }
    }
}
