package app.di.registry

import app.component.core.LazyComponentHolder
import app.di.notification.NotificationComponent
import app.di.notification.NotificationScreenCallbacks

object ComponentRegistry {
    /**
     * The factory lambda turns the supplied dependencies into the notification callbacks
     * component.
     */
    val componentHolder = LazyComponentHolder<ComponentHost, RootComponent, NotificationScreenCallbacks> { dependencies ->
        NotificationComponent(dependencies)
    }
}
