package app.injection

import ads.AdReactionMediator
import app.navigation2.SearchRepository
import app.profile.ProfileComponentImpl
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.SetHotUseCase
import inject.InstanceProvider
import javax.inject.Provider
import reactions.ReactionRepository

/**
 * Builds the binding providerId selects from three delegate providers; nothing is cached, each
 * get() reads the delegates again.
 */
class UseCaseFactory2<T>(
    val delegate: Provider<*>,
    val delegate1: Provider<*>,
    val delegate2: Provider<*>,
    val providerId: Int
) :
    InstanceProvider<T> {
    override fun get(): T {
        return when (providerId) {
            // Id 0: the profile screen's set-hot use case, over the hot (search) repository, the
            // profile changes repository and the ad reaction mediator of ProfileComponentImpl.
            else -> SetHotUseCase(
                (delegate as ProfileComponentImpl.ImageCacheProvider).get() as SearchRepository,
                (delegate1 as ProfileComponentImpl.MapperProvider).get() as ReactionRepository,
                (delegate2 as ProfileComponentImpl.ImageLoaderProvider).get() as AdReactionMediator
            )
        } as T
    }
}
