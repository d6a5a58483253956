package push

import app.component.core.Component
import app.push.PushNotificationHandler
import app.push.PushPermissionState

/**
 * The push feature's component: App's lazy pushComponent, from which ServiceAccessor takes the
 * notification handler and the permission state.
 */
interface PushComponent : Component {
    fun notificationHandler(): PushNotificationHandler

    fun permissionManager(): PushPermissionState
}
