package app.injection

import android.content.Context
import batch.BatchModule
import app.chat.di.ChatComponent
import app.chat.viewmodel.ChatStateBuilder
import com.valrovio.chat.to.flirt.ad.manager.reward.AdRewardedManagerImpl
import com.vellazo.dating.chat.to.meet.notification.repository.data.datasource.local.LocalDataSourceProvider
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.ProfileSessionUseCase
import com.vellazo.dating.chat.to.meet.specialoffer.internal.data.datasource.local.SpecialOfferUpSalePreferencesImpl
import app.deeplink5.ChatDeepLink
import deeplinkdi.DeepLinkModule
import eventdi.EventModule
import app.event2.EventItemFactoryImpl
import frontenddi.FrontendModule
import inject.InstanceProvider
import mapping.NavDirectionsMapper
import app.fendelia.api.FendeLiaApi
import matchornotdi.FendeLiaModule
import app.payment.PaymentRepository
import app.usecase3.LoadUserUseCase
import paymentdi.PaymentModule
import app.profile.ProfileComponentImpl
import profilecases.GetProfileUseCase
import app.profile4.ProfileTextProvider
import profile.ProfileRepository
import app.remote.ProfileApi
import app.di8.SessionHolder
import repository.TrackingRepository
import retrofit2.Retrofit
import rewardads.RewardedAdSource
import specialofferdi.SpecialOfferModule
import app.core.CompositeTraceFilter
import app.core.TraceUtils
import app.analytics.trackers.TenjinTracker

/**
 * Ids 0 to 9 pick explicit bindings; any other id builds a TenjinTracker from
 * BatchModule.BalanceProvider.
 */
class OfferProviderFactory<T>(
    val delegate: InstanceProvider<*>,
    val providerId: Int
) :
    InstanceProvider<T> {
    override fun get(): T {
        return when (providerId) {
            0 -> ProfileSessionUseCase((delegate as ProfileComponentImpl.AnalyticsProvider).get() as SessionHolder)
            1 -> SpecialOfferUpSalePreferencesImpl((delegate as SpecialOfferModule.ContextProvider).get() as Context)
            // Casts to LocalDataSourceProvider itself, not to a provider nested in a module.
            2 -> AdRewardedManagerImpl((delegate as LocalDataSourceProvider).get() as RewardedAdSource)
            // Id 3 is the one DeepLinkProviderFactory relies on to get its ChatDeepLink.
            3 -> ChatDeepLink((delegate as DeepLinkModule.NavDirectionsHolder).get() as NavDirectionsMapper)
            // Retrofit.create makes a new ProfileApi proxy per call, checked for null before it is
            // returned.
            4 -> ((delegate as FrontendModule.DataSourceProvider).get() as Retrofit).create(ProfileApi::class.java)
                .apply { TraceUtils.checkNotNullProvided(this) }

            // Reads the same ChatComponent.PreferencesProvider type that SendVideoUseCase uses in
            // DataProviderFactory.
            5 -> ChatStateBuilder((delegate as ChatComponent.PreferencesProvider).get() as CompositeTraceFilter)
            6 -> LoadUserUseCase((delegate as PaymentModule.PaymentRepositoryProvider).get() as PaymentRepository)
            // Reads ProfileRepository through UserModule.UserIdProvider, as DeletePhotoUseCase
            // does.
            7 -> GetProfileUseCase((delegate as UserModule.UserIdProvider).get() as ProfileRepository)
            8 -> EventItemFactoryImpl((delegate as EventModule.ProfileTextSource).get() as ProfileTextProvider)
            9 -> ((delegate as FendeLiaModule.RetrofitProvider).get() as Retrofit).create(FendeLiaApi::class.java)
                .apply { TraceUtils.checkNotNullProvided(this) }

            else -> TenjinTracker((delegate as BatchModule.BalanceProvider).get() as TrackingRepository)
        } as T
    }
}
