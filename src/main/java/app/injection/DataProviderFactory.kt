/*
 * Builds one of thirteen dependency types, chosen by an integer id, so one generic class can stand
 * in for many small provider classes. The constructor pairs a delegate provider with the id. get()
 * casts that delegate to the component-specific provider the id expects, reads its single input
 * and wraps or converts it into the result. Nothing is cached: each get() asks the delegate again
 * and builds a fresh object or Retrofit service.
 */
package app.injection

import app.builder.ComponentBuilder
import app.di.ConfirmEmailComponent
import android.content.Context
import app.chat.di.ChatComponent
import app.chat.usecase.SendVideoUseCase
import app.chat.provider.FileUseCase
import com.google.gson.Gson
import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local.StartUpAdPreferencesImpl
import com.vellazo.dating.chat.to.meet.data.agreement.store.AgreementPreferencesImpl
import com.vellazo.dating.chat.to.meet.push.internal.domain.manager.PushPermissionManagerImpl
import com.vellazo.dating.chat.to.meet.user.domain.usecase.DeletePhotoUseCase
import app.logging.ErrorReporter
import app.data.mapper.GsonFrontendDataSerializer
import app.data.di.DataComponentImpl
import inject.InstanceProvider
import messaging.MessagesApi
import app.network2.ApiComponent
import app.profile.ProfileComponentImpl
import usecase.GetProfileUseCase
import javax.inject.Provider
import profile.ProfileRepository
import push.api.PushService
import app.hot.di.HotComponentImpl
import app.di8.ImageUriProvider
import retrofit2.Retrofit
import app.di6.AppComponent2
import app.search.profile.SearchProfileAnalyticsTracker
import app.core.CompositeTraceFilter
import app.core.TraceUtils
import app.network3.UserApi
import app.network.di.NetworkComponent
import app.di10.FragmentComponent

/**
 * The delegate must be the provider type that the chosen providerId casts to. A mismatched pair
 * throws ClassCastException on the first get(), not at construction, and the final unchecked cast
 * to T only fails where the caller uses the value.
 */
class DataProviderFactory<T>(
    val delegate: javax.inject.Provider<*>,
    val providerId: Int
) :
    InstanceProvider<T> {
    override fun get(): T {
        // No id throws here. Any id outside 0 to 11, negative ones included, falls to the last
        // branch and builds UserApi with Retrofit from NetworkComponent.RetrofitProvider, whereas
        // ids 4 and 9 read Retrofit from ApiComponent.RetrofitProvider.
        return when (providerId) {
            // Ids 0 and 7 both build GetProfileUseCase from a ProfileRepository. Id 0 requires
            // ProfileComponentImpl.EventBusProvider, while id 7 accepts any Provider whose value
            // is a ProfileRepository.
            0 -> GetProfileUseCase((delegate as ProfileComponentImpl.EventBusProvider).get() as ProfileRepository)
            1 -> StartUpAdPreferencesImpl((delegate as ComponentBuilder.ContextDependency).get() as Context)
            2 -> AgreementPreferencesImpl((delegate as ConfirmEmailComponent.ContextProvider).get() as Context)
            3 -> FileUseCase((delegate as ChatComponent.ChatSocketProvider).get() as ImageUriProvider)
            // Retrofit.create makes a runtime implementation of the MessagesApi interface. Ids 9
            // and the fallback follow the same create-then-check pattern for their own interfaces.
            4 -> ((delegate as ApiComponent.RetrofitProvider).get() as Retrofit).create(MessagesApi::class.java)
                .apply { TraceUtils.checkNotNullProvided(this) }

            5 -> GsonFrontendDataSerializer((delegate as DataComponentImpl.ThemeProvider).get() as Gson)
            6 -> SendVideoUseCase((delegate as ChatComponent.PreferencesProvider).get() as CompositeTraceFilter)
            7 -> GetProfileUseCase((delegate as Provider<*>).get() as ProfileRepository)
            8 -> SearchProfileAnalyticsTracker((delegate as searchcomponent.SearchComponent.ErrorReporterProvider).get() as ErrorReporter)
            9 -> ((delegate as ApiComponent.RetrofitProvider).get() as Retrofit).create(PushService::class.java)
                .apply { TraceUtils.checkNotNullProvided(this) }

            // Takes a ProfileRepository like id 0, but through FragmentComponent.ProfileRepositoryGetter, so the
            // delegate differs.
            10 -> DeletePhotoUseCase((delegate as FragmentComponent.ProfileRepositoryGetter).get() as ProfileRepository)
            11 -> PushPermissionManagerImpl((delegate as HotComponentImpl.ContextProvider).get() as Context)
            else -> ((delegate as NetworkComponent.RetrofitProvider).get() as Retrofit).create(UserApi::class.java)
                .apply { TraceUtils.checkNotNullProvided(this) }
        } as T
    }
}
