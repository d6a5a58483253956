package navigation4

import android.net.Uri
import androidx.navigation.NavDirections
import app.model.ScreenDestination

internal interface ShopNavigation : Route {
    data class Destination(val navDirections: NavDirections? = null, val uri: Uri? = null): ShopNavigation
    /**
     * Menu picks a tab by ScreenDestination, while ChatDestination and HomeDestination are fixed
     * targets with no parameters.
     */
    data class Menu(val tabType: ScreenDestination): ShopNavigation
    object ChatDestination : ShopNavigation
    object HomeDestination : ShopNavigation
}
