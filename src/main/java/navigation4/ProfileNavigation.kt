/*
 * A Route whose only Destination variant carries optional NavDirections, an optional Uri, or both.
 */
package navigation4

import android.net.Uri
import androidx.navigation.NavDirections

internal interface ProfileNavigation: Route {
    data class Destination(val navDirections: NavDirections? = null, val uri: Uri? = null): ProfileNavigation
}
