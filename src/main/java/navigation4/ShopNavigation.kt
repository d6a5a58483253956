package navigation4

import android.net.Uri
import androidx.navigation.NavDirections
import app.model.ScreenDestination

internal interface ShopNavigation : Route {
    data class UriDestination(val directions: NavDirections? = null, val uri: Uri? = null): ShopNavigation
    /**
     * MenuDestination picks a tab by ScreenDestination. ChatDestination and HomeDestination take no
     * parameters: MainActivity pops back to the start destination on ChatDestination and goes one
     * step back on HomeDestination.
     */
    data class MenuDestination(val tab: ScreenDestination): ShopNavigation
    object ChatDestination : ShopNavigation
    object HomeDestination : ShopNavigation
}
