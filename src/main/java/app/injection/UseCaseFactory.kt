package app.injection

import android.content.Context
import app.chat.di.ChatComponent
import app.chat.usecase.ChatRepositoryHolder
import chat.data.ChatDataSource
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.GetNotificationsUseCase
import app.builtins.fallback.AppSettings
import inject.InstanceProvider
import notificationdata.NotificationRepository
import app.di.notification.NotificationComponent
import playreview.ReviewClient
import app.profile.ProfileComponentImpl
import app.di8.ProfileRepositoryHelper
import review.ReviewModule
import settingscases.GetSettingsUseCase
import settingsdi.SettingsModule

/**
 * One class serves several bindings: providerId picks what get() builds, and delegate must be the
 * provider type that branch casts to.
 */
class UseCaseFactory<T>(
    val delegate: InstanceProvider<*>,
    val providerId: Int
) :
    InstanceProvider<T> {
    override fun get(): T {
        // A delegate of the wrong provider type throws ClassCastException here, when get() is
        // called, not when the factory is created.
        return when (providerId) {
            0 -> TempImageFileUseCase(
                (delegate as ProfileComponentImpl.DispatcherProvider).get() as ProfileRepositoryHelper
            )

            1 -> GetNotificationsUseCase((delegate as NotificationComponent.NotificationRepositoryProvider).get() as NotificationRepository)
            2 -> ChatRepositoryHolder((delegate as ChatComponent.ChatDataSourceProvider).get() as ChatDataSource)
            3 -> GetSettingsUseCase((delegate as SettingsModule.NetworkProvider).get() as AppSettings)
            else -> {
                // Uses the application context when there is one, else the context passed in.
                val context = ((delegate as ReviewModule.ContextProvider).get() as Context).let {
                    it.applicationContext ?: it
                }
                // Every id other than 0 to 3 lands here and builds the review wrapper.
                com.google.android.play.core.review.b_2(ReviewClient(context))
            }
        } as T
    }
}
