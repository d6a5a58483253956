package androidx.compose.foundation.content.internal

import api.ApiRegistry
import app.component6.ComponentRegistry
import app.di9.AppComponentProvider
import app.network.ServiceLocator
import app.session4.SessionHolder
import com.vellazo.dating.chat.to.meet.tracker.internal.TrackerComponent
import ui.base.ViewModelRegistry

// Shared Function0 that App.createApp hands to its lazy values and holders; [a] picks the body.
class a_2(val a: Int) : () -> Any {
    /**
     * Each code reads its component from the holder App.createApp fills, so the holder's
     * componentProvider must be set before the first call.
     */
    override fun invoke(): Any {
        return when (a) {
            // App.networkComponent: the network component, whose settings are the chat data source.
            5 -> ServiceLocator.apiProvider.get()
            // App.session
            6 -> SessionHolder.getSession()
            // App.analyticsComponent
            7 -> ViewModelRegistry.factory.get()
            // LocatorRegistry.registry
            8 -> ApiRegistry.apiProvider.get()
            // EventComponentRegistry.registry: the events component, whose scope is the event channel.
            9 -> ComponentRegistry.registry.get()
            // ModelHolder.factory: the install tracker's component (App.database).
            10 -> TrackerComponent()
            else -> AppComponentProvider.getComponent()
        }
    }
}
