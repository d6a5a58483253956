/*
 * Acts as one Provider for ten different dependencies, choosing which to build by the id fixed at
 * construction and feeding it the value of the wrapped provider. The wrapped provider must yield
 * the type the chosen branch casts to; otherwise get throws ClassCastException before anything is
 * built. Each get call builds a new object, since nothing is cached here.
 */
package app.usecase

import android.content.Context
import app.agreement2.AgreementManager
import app.agreement2.AgreementManagerImpl
import app.agreement3.AgreementRepositoryImpl
import app.cache.ItemCacheWriter
import app.core2.UserRepository
import network.ReferenceService
import app.remote.PhotoApi
import app.search2.SearchFetcher
import app.core2.SessionCookieStoreImpl
import app.core2.SharedPreferencesProvider
import com.vellazo.dating.chat.to.meet.analytics.internal.domain.usecase.TrackUseCase
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.data.agreement.store.AgreementPreferences
import com.vellazo.dating.chat.to.meet.reference_repository.internal.api.ReferenceRestApi
import com.vellazo.dating.chat.to.meet.search.repository.SearchRepositoryImpl
import push.PushRepositoryImpl
import push.api.PushService
import retrofit2.Retrofit
import javax.inject.Provider

// Builds the dependency selected by id from the value of the wrapped provider.
class RepositoryFactory(val provider: Provider<*>, val id: Int) : Provider<Any> {

    /**
     * Ids 0 to 8 each have a branch; any other id, negative included, falls to else and builds
     * TrackUseCase. For example, id 4 expects a Retrofit and returns the PhotoApi proxy it
     * creates.
     */
    override fun get(): Any {

       when (this.id) {
           0 -> {
               return  MoneyByIdUseCase(this.provider.get() as UserRepository)
           }
           1 -> {
               return ReferenceRestApi(this.provider.get() as ReferenceService)
           }
           2 -> {
               return SharedPreferencesProvider(this.provider.get() as Context)
           }
           3 -> {
               return  SessionCookieStoreImpl(this.provider.get() as AppPreferences)
           }
           4 -> {
               val photoApi: PhotoApi = (this.provider.get() as Retrofit).create(PhotoApi::class.java)
               // Throws NullPointerException if create returned null, so this branch never hands
               // out a null PhotoApi.
               dagger.internal.Preconditions.checkNotNullFromProvides(photoApi)
               return photoApi
           }
           5 -> {
               return PushRepositoryImpl(this.provider.get() as PushService)
           }
           6 -> {
               return  SearchRepositoryImpl(this.provider.get() as SearchFetcher)
           }
           7 -> {
               return AgreementManagerImpl(this.provider.get() as AgreementPreferences)
           }
           8 -> {
               return AgreementRepositoryImpl(this.provider.get() as AgreementManager)
           }
           else -> {
               // The cast checks only the raw ItemCacheWriter type at runtime; the String type
               // argument is unchecked.
               return TrackUseCase(this.provider.get() as ItemCacheWriter<String>)
           }
       }
    }
}
