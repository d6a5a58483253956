package app.di9

import app.component.core.Component
import notification.NotificationRepository

interface AppComponent : Component {
    /**
     * Gives callers of AppComponentProvider.getComponent() the NotificationRepository.
     */
    fun getDataStore(): NotificationRepository
}
