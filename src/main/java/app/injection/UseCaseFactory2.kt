/*
 * Creates one of four objects per get(), chosen by providerId, from the current values of three
 * providers. The result is cast to T without a check, so a caller that declares the wrong T fails
 * only where it uses the value. A provider value of the wrong type fails with ClassCastException
 * at the cast of its argument.
 */
package app.injection

import ads.AdReactionMediator
import app.image.ImageEncoder
import app.logging.ErrorReporter
import app.navigation2.SearchRepository
import app.state3.StateHolder
import chat.data.ChatDataSource
import com.vellazo.dating.chat.to.meet.chat.domain.SendMessageUseCase
import com.vellazo.dating.chat.to.meet.chat.domain.SendPhotoMessageUseCase
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.domain.usecase.TrackFirstLoginSuccessUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateFrontendDataUseCase
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.SetHotUseCase
import com.vellazo.dating.chat.to.meet.specialoffer.internal.data.datasource.local.UpSalePreferences
import com.vellazo.dating.chat.to.meet.specialoffer.internal.manager.SpecialOfferUpSaleManagerImpl
import inject.InstanceProvider
import reactions.ReactionRepository
import specialoffer.SpecialOfferManager
import javax.inject.Provider

/**
 * Builds the object [providerId] selects from the values of three providers; nothing is cached,
 * each get() reads the providers again.
 */
class UseCaseFactory2<T>(
    val first: Provider<*>,
    val second: Provider<*>,
    val third: Provider<*>,
    val providerId: Int,
) : InstanceProvider<T> {
    /**
     * Example: with providerId 1, first must yield an ImageEncoder, second a ChatDataSource and
     * third a SendMessageUseCase. Any id outside 0 to 3 throws IllegalArgumentException naming the
     * id.
     */
    override fun get(): T {
        // Arguments are evaluated left to right, so on every call first.get() runs before
        // second.get(), and second.get() before third.get().
        return when (providerId) {
            // 0: the profile screen's hot-list use case (ProfileComponentImpl).
            0 -> SetHotUseCase(
                first.get() as SearchRepository,
                second.get() as ReactionRepository,
                third.get() as AdReactionMediator,
            )
            // 1: the chat screen's photo message use case (ChatComponent).
            1 -> SendPhotoMessageUseCase(
                first.get() as ImageEncoder,
                second.get() as ChatDataSource,
                third.get() as SendMessageUseCase,
            )
            // 2: the first-login tracking use case (AppComponent2).
            2 -> TrackFirstLoginSuccessUseCase(
                first.get() as ErrorReporter,
                second.get() as AppPreferences,
                third.get() as UpdateFrontendDataUseCase,
            )
            // 3: the special-offer up-sale manager (SpecialOfferComponentImpl).
            3 -> SpecialOfferUpSaleManagerImpl(
                first.get() as SpecialOfferManager,
                second.get() as UpSalePreferences,
                third.get() as StateHolder,
            )
            else -> throw IllegalArgumentException("providerId $providerId")
        } as T
    }
}
