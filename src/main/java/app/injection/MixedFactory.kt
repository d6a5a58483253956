package app.injection

import app.core2.UserRepository
import app.profile.ProfileComponentImpl
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.UnlockPhotoProfileUseCase
import inject.InstanceProvider
import javax.inject.Provider
import reactions.ReactionRepository

/**
 * Builds the binding providerId selects from two delegate providers; nothing is cached, each get()
 * reads the delegates again.
 */
class MixedFactory<T>(
    val delegate: Provider<*>,
    val delegate1: Provider<*>,
    val providerId: Int
) :
    InstanceProvider<T> {
    override fun get(): T {
        return when (providerId) {
            // Id 0: the profile screens' unlock-photo use case, over the money manager and the
            // profile changes repository of ProfileComponentImpl.
            else -> UnlockPhotoProfileUseCase(
                (delegate as ProfileComponentImpl.HttpClientProvider2).get() as UserRepository,
                (delegate1 as ProfileComponentImpl.MapperProvider).get() as ReactionRepository
            )
        } as T
    }
}
