/*
 * Builds one of nine objects chosen by providerId from a single javax.inject.Provider delegate:
 * use cases, a deep-link handler, an image holder and two Retrofit services. Each get() casts the
 * delegate to the provider the id expects, reads one dependency and creates a new instance. A
 * wrong pairing fails with ClassCastException at that call. Id 4 supplies the ProfileDeepLink that
 * DeepLinkProviderFactory puts among its handlers.
 */
package app.injection

import navigation4.ProfileScreenProviderParam
import app.chat.upload.BatchUploadService
import app.chat.di.ChatComponent
import chat.data.ChatDataSource
import com.vellazo.dating.chat.to.meet.chat.domain.SetFavoriteUseCase
import com.vellazo.dating.chat.to.meet.chat.domain.usecase.IsMatchUseCase
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.MarkVisitedProfileUseCase
import app.network.api.DataService
import app.network2.ApiComponent
import app.deeplink5.ProfileDeepLink
import javax.inject.Provider
import inject.InstanceProvider
import navigation2.ListSource
import mapping.NavDirectionsMapper
import app.match.ui.ImageManagerHolder
import notification.NotificationRepository
import app.di.notification.NotificationComponent
import app.profile.ProfileComponentImpl
import usecase.ReferenceClearUseCase
import app.profile4.ProfileTextProvider
import reactions.ReactionRepository
import app.search4.SearchHistoryStore
import retrofit2.Retrofit
import app.core.TraceUtils
import app.di10.FragmentComponent

class RetrofitServiceFactory<T>(
    val delegate: javax.inject.Provider<*>,
    val providerId: Int
) :
    InstanceProvider<T> {
    override fun get(): T {
        // Any id other than 0 to 7 builds BatchUploadService. Id 7 and this fallback both read
        // Retrofit from ApiComponent.RetrofitProvider.
        return when (providerId) {
            // Fully qualified to use the ProfileChangesUseCase in app.chat.provider, not the one
            // declared in this package, although both take a ReactionRepository.
            0 -> app.chat.provider.ProfileChangesUseCase((delegate as ProfileComponentImpl.MapperProvider).get() as ReactionRepository)
            1 -> ImageManagerHolder((delegate as FragmentComponent.ProfileTextProviderGetter).get() as ProfileTextProvider)
            2 -> MarkVisitedProfileUseCase((delegate as NotificationComponent.UserRepositoryProvider).get() as SearchHistoryStore)
            3 -> SetFavoriteUseCase((delegate as ChatComponent.ChatDataSourceProvider).get() as ChatDataSource)
            // Only the NavDirectionsMapper part of this cast is checked, because the
            // ProfileScreenProviderParam argument is erased.
            4 -> ProfileDeepLink((delegate as Provider<*>).get() as NavDirectionsMapper<ProfileScreenProviderParam>)
            5 -> IsMatchUseCase((delegate as ChatComponent.ChatRepositoryProvider).get() as NotificationRepository)
            6 -> ReferenceClearUseCase((delegate as FragmentComponent.ReportDataSourceGetter).get() as ListSource)
            7 -> ((delegate as ApiComponent.RetrofitProvider).get() as Retrofit).create(DataService::class.java)
                .apply { TraceUtils.checkNotNullProvided(this) }

            else -> ((delegate as ApiComponent.RetrofitProvider).get() as Retrofit).create(BatchUploadService::class.java)
                .apply { TraceUtils.checkNotNullProvided(this) }
        } as T
    }
}
