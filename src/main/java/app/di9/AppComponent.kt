/*
 * Declares the dependency-graph entry point that joins the core Component contract with the
 * notification-repository feature API and exposes a NotificationRepository.
 */
package app.di9

import app.component.core.Component
import notification.NotificationRepository
import notificationrepository.NotificationRepositoryFeatureApi

/**
 * The notification-repository feature's API.
 */
interface AppComponent : Component, NotificationRepositoryFeatureApi {
    fun getDataStore(): NotificationRepository
}
