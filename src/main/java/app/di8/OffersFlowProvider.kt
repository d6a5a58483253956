package app.di8

import app.component2.EventStream
import app.model.ScreenDestination
import com.vellazo.dating.chat.to.meet.App
import kotlinx.coroutines.flow.Flow

/**
 * The shop's event stream: the shop tab changes of App's tab controller, read on each call.
 */
class OffersFlowProvider(val app: App) : EventStream {
    override fun getEvents(): Flow<ScreenDestination.ShopDestination> = app.sessionManager.settings.tabChangeFlow
}
