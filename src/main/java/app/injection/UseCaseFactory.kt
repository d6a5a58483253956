/*
 * Builds one of five objects chosen by providerId from a single Provider delegate: a temp-image
 * use case, a notifications use case, a chat repository holder, a profile use case or the Play
 * in-app review manager. Each call casts the delegate, reads one dependency and constructs a new
 * result.
 */
package app.injection

import android.content.Context
import app.chat.di.ChatComponent
import app.chat.usecase.ChatRepositoryHolder
import chat.data.ChatDataSource
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.GetNotificationsUseCase
import profile.ProfileRepository
import inject.InstanceProvider
import notification.NotificationRepository
import app.di.notification.NotificationComponent
import com.google.android.play.core.review.ReviewManagerFactory
import app.profile.ProfileComponentImpl
import app.core2.TempFileProvider
import javax.inject.Provider
import usecase.GetProfileUseCase
import app.hot.di.HotComponentImpl

class UseCaseFactory<T>(
    val delegate: Provider<*>,
    val providerId: Int
) :
    InstanceProvider<T> {
    override fun get(): T {
        return when (providerId) {
            // Resolves to this package's TempImageFileUseCase, which takes TempFileProvider,
            // unlike the usecase-package class built by MiscProviderFactory id 8.
            0 -> TempImageFileUseCase(
                (delegate as ProfileComponentImpl.DispatcherProvider).get() as TempFileProvider
            )

            1 -> GetNotificationsUseCase((delegate as NotificationComponent.NotificationRepositoryProvider).get() as NotificationRepository)
            2 -> ChatRepositoryHolder((delegate as ChatComponent.ChatDataSourceProvider).get() as ChatDataSource)
            3 -> GetProfileUseCase((delegate as HotComponentImpl.NetworkProvider).get() as ProfileRepository)
            else -> {
                // Uses applicationContext when it is non-null and falls back to the given Context
                // otherwise.
                val context = ((delegate as Provider<*>).get() as Context).let {
                    it.applicationContext ?: it
                }
                // Every id other than 0 to 3 lands here and builds the Play review manager.
                ReviewManagerFactory.create(context)
            }
        } as T
    }
}
