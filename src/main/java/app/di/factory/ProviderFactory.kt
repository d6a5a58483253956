package app.di.factory

import accounts.AccountSource
import android.content.Context
import com.google.gson.Gson
import com.vellazo.dating.chat.to.meet.common.CommonContext
import com.vellazo.dating.chat.to.meet.domain.usecase.DependentUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.PrerequisiteUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.StoreBackedUseCase
import com.vellazo.dating.chat.to.meet.store.SettingStoreImp
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UserContextUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UserLookupUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UserResultUseCase
import coredata.CoreDataSource
import endpoint.EndpointConfig
import factories.ValueHoldingFactory
import flags.FlagSource
import interactors.RecordFlagInteractor
import lookup.LookupSource
import app.di6.NetworkModule
import okhttp3.OkHttpClient
import records.RecordSource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import storage.LocalStore

/**
 * kind picks what get() builds. Every call fetches the inputs again and constructs a new object.
 */
class ProviderFactory(
    @JvmField val primary: javax.inject.Provider<*>,
    @JvmField val secondary: javax.inject.Provider<*>,
    @JvmField val kind: Int
): javax.inject.Provider<Any> {
    /**
     * Fixes kind 1. The secondary provider comes before the primary one in this parameter list.
     */
    constructor(module: NetworkModule, secondary: javax.inject.Provider<*>, primary: javax.inject.Provider<*>) : this(primary, secondary, 1)

    override fun get(): Any {
        return when (kind)
        {
            0 -> {
                // Kind 0 reads the stored value rather than calling get(), so primary must be a
                // ValueHoldingFactory.
                val context = (primary as ValueHoldingFactory).value as Context
                val gson = secondary.get() as Gson
                SettingStoreImp(context, gson)
            }

            1 -> {
                // In kind 1, secondary supplies the OkHttpClient and primary the Gson.
                val okHttpClient = secondary.get() as OkHttpClient
                val gson = primary.get() as Gson
                // Retrofit tries converter factories in the order added, so scalars handles plain
                // strings and primitives before Gson. Retrofit rejects a base URL whose path does
                // not end in '/'.
                val retrofit = Retrofit.Builder()
                    .baseUrl(EndpointConfig.getInstance().baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient).build()
                // The built Retrofit is passed to checkNotNullFromProvides before it is returned.
                dagger.internal.Preconditions.checkNotNullFromProvides(retrofit)
                retrofit
            }

            2 -> {
                val asyncMatchProvider = primary.get() as CoreDataSource
                val isAdReadyUseCaseProvider = secondary.get() as PrerequisiteUseCase
                DependentUseCase(asyncMatchProvider, isAdReadyUseCaseProvider)
            }

            3 -> {
                val matchDataBaseProvider = primary.get() as LocalStore
                val analyticsLoggerModelProvider = secondary.get() as CommonContext
                StoreBackedUseCase(matchDataBaseProvider, analyticsLoggerModelProvider)
            }

            4 -> {
                val repositoryProvider = primary.get() as RecordSource
                val remoteConfigProvider = secondary.get() as FlagSource
                RecordFlagInteractor(repositoryProvider, remoteConfigProvider)
            }

            5 -> {
                val repositoryProvider = primary.get() as CommonContext
                val localProvider = secondary.get() as AccountSource
                UserContextUseCase(repositoryProvider, localProvider)
            }

            else -> {
                // Covers kind 6 and every other kind not matched above.
                val provider = primary.get() as LookupSource
                val repositoryProvider = secondary.get() as UserLookupUseCase
                UserResultUseCase(provider, repositoryProvider)
            }
        }
    }
}
