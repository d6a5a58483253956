/*
 * Declares the three objects the push module's dependencies hand out: a PushScheduler, a
 * notification handler and permission state.
 */
package app.push

import app.component.core.Component
import jalmeren.PushScheduler

/**
 * Зависимости модуля пушей.
 */
interface PushDependencies: Component {
    fun getStateStore(): PushScheduler
    fun getNotificationHandler(): PushNotificationHandler
    fun getPermissionManager(): PushPermissionState
}
