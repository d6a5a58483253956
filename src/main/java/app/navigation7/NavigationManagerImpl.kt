/*
 * Carries navigation requests to observers through two paths. Screen routes and deep links go into
 * a buffered channel that is exposed as a single flow. Keyed results go into a shared flow, and
 * each subscriber filters that flow by its key.
 */
package app.navigation7

import android.net.Uri
import app.navigation6.AppNavigator
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.receiveAsFlow
import navigation4.Route
import navigation4.ShopNavigation

class NavigationManagerImpl : AppNavigator {

    private val screenChannel = Channel<Route>(Channel.BUFFERED)
    /**
     * Channel-backed, so each route reaches only one collector, in send order.
     */
    override fun observeNavigationEvents(): Flow<Route> = screenChannel.receiveAsFlow()

    /**
     * With zero replay and one extra slot, tryEmit never suspends, and the value is lost if nobody
     * collects.
     */
    private val resultFlow = MutableSharedFlow<Pair<String, Any?>>(extraBufferCapacity = 1)

    override fun navigate(key: String) {
        resultFlow.tryEmit(key to null)
    }

    override fun sendNavigationEvent(screen: Route) {
        screenChannel.trySend(screen)
    }

    override fun replaceStack(screens: List<Route>) {
        // Routes are sent one at a time in list order, and nothing earlier is cleared.
        screens.forEach { sendNavigationEvent(it) }
    }

    override fun handleDeepLink(uri: Uri) {
        sendNavigationEvent(ShopNavigation.UriDestination(uri = uri))
    }

    override fun subscribeForResult(key: String): Flow<Pair<String, Any?>> =
        resultFlow.filter { it.first == key }
}
