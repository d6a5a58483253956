/*
 * Tracks the selected tab as observable state and also announces each selection on a channel
 * chosen by destination type. selectTab sets the state first and then sends to the matching
 * channel. Destination types other than the three handled ones change only the state.
 */
package app.navigation7

import app.model.ScreenDestination
import app.model.ScreenDestination.HotDestination
import app.model.ScreenDestination.NotificationDestination
import app.model.ScreenDestination.ShopDestination
import app.navigation6.TabController
import app.navigation6.TabInfo
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class TabManager : TabController {

    /**
     * Starts on HotDestination, so tabState collectors see that tab before any selectTab call.
     */
    private val mutableTabState =
        MutableStateFlow(TabInfo(tabType = HotDestination))
    override val tabState = mutableTabState.asStateFlow()

    private val firstTabChannel = Channel<HotDestination>(Channel.BUFFERED)
    val firstTabFlow = firstTabChannel.receiveAsFlow()

    private val secondTabChannel =
        Channel<NotificationDestination>(Channel.BUFFERED)
    /**
     * Notification selections surface as tabReselectFlow and Shop selections as tabChangeFlow.
     * Each event reaches one collector only.
     */
    override val tabReselectFlow = secondTabChannel.receiveAsFlow()

    private val thirdTabChannel = Channel<ShopDestination>(Channel.BUFFERED)
    override val tabChangeFlow = thirdTabChannel.receiveAsFlow()

    override fun selectTab(tabType: ScreenDestination) {
        mutableTabState.value = TabInfo(tabType)
        when (tabType) {
            is HotDestination -> firstTabChannel.trySend(tabType)
            is NotificationDestination -> secondTabChannel.trySend(tabType)
            is ShopDestination -> thirdTabChannel.trySend(tabType)
            else -> Unit
        }
    }
}
