package app.continuation

import app.profile.ProfileComponentImpl
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.IsMatchProfileUseCase
import inject.InstanceProvider
import javax.inject.Provider
import notification.NotificationRepository

/**
 * Builds the binding providerId selects from one delegate provider; nothing is cached, each get()
 * reads the delegate again.
 */
class ContinuationFactory<T>(
    val delegate: Provider<*>,
    val providerId: Int
) :
    InstanceProvider<T> {
    override fun get(): T {
        return when (providerId) {
            // Id 2: the profile screen's is-match check, over the notification (matches)
            // repository of ProfileComponentImpl.
            else -> IsMatchProfileUseCase(
                (delegate as ProfileComponentImpl.PreferencesProvider).get() as NotificationRepository
            )
        } as T
    }
}
