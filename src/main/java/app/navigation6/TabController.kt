/*
 * Tab state contract: the current tab as a StateFlow, two streams typed to shop and notification
 * destinations, and selectTab to switch tabs.
 */
package app.navigation6

import app.model.ScreenDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface TabController {
    /**
     * Текущая выбранная вкладка
     */
    val tabState: StateFlow<TabInfo>

    val tabChangeFlow: Flow<ScreenDestination.ShopDestination>

    val tabReselectFlow: Flow<ScreenDestination.NotificationDestination>

    /**
     * Меняет вкладку
     */
    fun selectTab(tabType: ScreenDestination)
}
