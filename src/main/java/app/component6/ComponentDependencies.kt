package app.component6

import app.component.core.Component
import app.events2.EventChannel
import notification.NotificationFeatureApi

/**
 * This is what the registry builds and caches; callers read its event channel through scope.
 * It is the notification feature's API: the channel of the in-app notification events.
 */
interface ComponentDependencies : Component, NotificationFeatureApi {
    val scope: EventChannel
}
