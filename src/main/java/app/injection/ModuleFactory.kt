package app.injection

import admanager.AdInterstitialManager
import ads.AdReactionMediator
import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local.StartUpAdPreferences
import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.manager.StartUpAdManagerImpl
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.LikeUseCase
import profile.ProfileRepository
import reactions.ReactionRepository
import javax.inject.Provider
import app.specialoffer.SpecialOfferManagerImpl
import app.state3.StateHolder
import com.google.gson.internal.h
import com.vellazo.dating.chat.to.meet.common.AppPreferences

/**
 * Builds the object [kind] selects from the values of three providers; nothing is cached, each
 * get() reads the providers again.
 */
class ModuleFactory(
    val first: Provider<*>,
    val second: Provider<*>,
    val third: Provider<*>,
    val kind: Int,
) : Provider<Any> {
    override fun get(): Any = when (kind) {
        // 0: the profile screen's like use case.
        0 -> LikeUseCase(
            first.get() as ProfileRepository,
            second.get() as ReactionRepository,
            third.get() as AdReactionMediator,
        )
        // 4: the special-offer manager (SpecialOfferComponentImpl).
        4 -> SpecialOfferManagerImpl(
            first.get() as AppPreferences,
            second.get() as h,
            third.get() as StateHolder,
        )
        // 3: the start-up interstitial manager over its preferences.
        else -> StartUpAdManagerImpl(
            first.get() as StartUpAdPreferences,
            second.get() as AdInterstitialManager,
            third.get() as AdReactionMediator,
        )
    }
}
