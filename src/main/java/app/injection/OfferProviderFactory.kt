/*
 * Builds one of eleven objects chosen by providerId from one InstanceProvider delegate: use cases,
 * preference stores, an ad manager, a chat deep-link handler, a state builder, two Retrofit API
 * services and a tracker. get() casts the delegate to the provider the id expects, reads a single
 * dependency and constructs the result anew on every call. DeepLinkProviderFactory relies on id 3
 * to get its ChatDeepLink.
 */
package app.injection

import android.content.Context
import navigation4.ProfileArgs
import app.chat.di.ChatComponent
import app.chat.viewmodel.ChatStateBuilder
import com.valrovio.chat.to.flirt.ad.manager.reward.AdRewardedManagerImpl
import com.vellazo.dating.chat.to.meet.notification.repository.data.datasource.local.LocalDataSourceProvider
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.MarkVisitedProfileUseCase
import com.vellazo.dating.chat.to.meet.specialoffer.internal.data.datasource.local.SpecialOfferUpSalePreferencesImpl
import app.deeplink5.ChatDeepLink
import javax.inject.Provider
import app.di10.FragmentComponent
import app.event2.EventItemFactoryImpl
import single.SingleComponent
import app.data.di.DataComponentImpl
import inject.InstanceProvider
import mapping.NavDirectionsMapper
import app.fendelia.api.FendeLiaApi
import app.network2.ApiComponent
import app.payment.PaymentRepository
import app.usecase3.LoadUserUseCase
import app.di6.AppComponent2
import app.profile.ProfileComponentImpl
import usecase.GetProfileUseCase
import app.profile4.ProfileTextProvider
import profile.ProfileRepository
import app.remote.ProfileApi
import app.search4.SearchHistoryStore
import app.di8.TimeProvider
import retrofit2.Retrofit
import app.analytics2.AnalyticsProvider
import app.specialoffer.di.SpecialOfferComponentImpl
import app.core.CompositeTraceFilter
import app.core.TraceUtils
import app.analytics.trackers.TenjinTracker

class OfferProviderFactory<T>(
    val delegate: InstanceProvider<*>,
    val providerId: Int
) :
    InstanceProvider<T> {
    override fun get(): T {
        // Ids outside 0 to 9 build the tracker from the TimeProvider of
        // DataComponentImpl.ConfigProvider.
        return when (providerId) {
            // This is the profile-domain MarkVisitedProfileUseCase. RetrofitServiceFactory id 2
            // builds the notification-domain class of the same name from a different provider.
            0 -> MarkVisitedProfileUseCase((delegate as ProfileComponentImpl.AnalyticsProvider).get() as SearchHistoryStore)
            1 -> SpecialOfferUpSalePreferencesImpl((delegate as SpecialOfferComponentImpl.ContextProvider).get() as Context)
            2 -> AdRewardedManagerImpl((delegate as LocalDataSourceProvider).get() as AnalyticsProvider)
            // Type erasure leaves the ProfileArgs argument unchecked, so only the
            // NavDirectionsMapper part of this cast is verified at runtime.
            3 -> ChatDeepLink((delegate as Provider<*>).get() as NavDirectionsMapper<ProfileArgs>)
            // Retrofit here comes from DataComponentImpl.DataSourceProvider, while id 9 uses
            // ApiComponent.RetrofitProvider. ProfileApi and FendeLiaApi may therefore be created
            // from different Retrofit instances.
            4 -> ((delegate as DataComponentImpl.DataSourceProvider).get() as Retrofit).create(ProfileApi::class.java)
                .apply { TraceUtils.checkNotNullProvided(this) }

            5 -> ChatStateBuilder((delegate as ChatComponent.PreferencesProvider).get() as CompositeTraceFilter)
            6 -> LoadUserUseCase((delegate as AppComponent2.PaymentRepositoryProvider).get() as PaymentRepository)
            // Same ProfileRepository source as DataProviderFactory id 10, but wrapped in
            // GetProfileUseCase.
            7 -> GetProfileUseCase((delegate as FragmentComponent.ProfileRepositoryGetter).get() as ProfileRepository)
            8 -> EventItemFactoryImpl((delegate as SingleComponent.DependencyProvider).get() as ProfileTextProvider)
            9 -> ((delegate as ApiComponent.RetrofitProvider).get() as Retrofit).create(FendeLiaApi::class.java)
                .apply { TraceUtils.checkNotNullProvided(this) }

            else -> TenjinTracker((delegate as DataComponentImpl.ConfigProvider).get() as TimeProvider)
        } as T
    }
}
