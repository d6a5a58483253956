package app.di.registry

import app.component.core.LazyComponentHolder
import app.di.notification.DaggerNotificationScreenCallbacks
import app.di.notification.NotificationScreenCallbacks

object ComponentRegistry {
    /**
     * The factory lambda turns the supplied dependencies into the generated notification callbacks
     * component.
     */
    val componentHolder = LazyComponentHolder<ComponentHost, RootComponent, NotificationScreenCallbacks> { dependencies ->
        DaggerNotificationScreenCallbacks.factory().create(dependencies)
    }
}
