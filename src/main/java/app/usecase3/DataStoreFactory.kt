package app.usecase3

import app.specialoffer.SpecialOfferDirectionsResolver
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateFrontendDataUseCase
import inject.InstanceProvider
import profile.ProfileRepository
import specialoffer.OfferScreenController
import specialoffer.SpecialOfferManager
import javax.inject.Provider

/**
 * Builds the object [kind] selects from the values of three providers; nothing is cached, each
 * get() reads the providers again.
 */
class DataStoreFactory<T>(
    val first: Provider<*>,
    val second: Provider<*>,
    val third: Provider<*>,
    val kind: Int,
) : InstanceProvider<T> {
    override fun get(): T {
        return when (kind) {
            // 0: the front-end data sync use case (AppComponent2).
            0 -> UpdateFrontendDataUseCase(
                first.get() as ProfileRepository,
                second.get() as AppPreferences,
                third.get() as CheckUserUseCase,
            )
            // 1: the special-offer screen rotation (SpecialOfferComponentImpl).
            1 -> SpecialOfferDirectionsResolver(
                first.get() as SpecialOfferManager,
                second.get() as OfferScreenController,
                third.get() as AppPreferences,
            )
            else -> throw IllegalArgumentException("kind $kind")
        } as T
    }
}
