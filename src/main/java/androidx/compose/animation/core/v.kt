package androidx.compose.animation.core

import app.component6.ComponentRegistry
import app.di13.Registry2
import app.reward.RewardComponentHolder

// Shared Function0 for App's lazy feature components; [a] picks the holder read.
class v(val a: Int) : () -> Any {
    override fun invoke(): Any {
        return when (a) {
            // App.eventsComponent: the component whose scope is the event channel.
            5 -> ComponentRegistry.registry.get()
            // App.rewardComponent
            6 -> RewardComponentHolder.factory.get()
            // App.tabsComponent: the wallet component with the navigator and the tab controller.
            else -> Registry2.registry.get()!!
        }
    }
}
