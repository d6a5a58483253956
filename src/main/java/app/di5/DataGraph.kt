/*
 * Assembles a DataComponentImpl by filling its provider fields. Network access reaches them only
 * through the component's data-source and theme providers. Each object is built inside a lambda
 * handed to Providers.memoize. The lambdas form a chain: the profile repository needs the remote
 * user source, which needs the profile API, the profile mapper and the serializer.
 */
package app.di5

import app.data.di.DataComponentImpl
import app.data.mapper.GsonFrontendDataSerializer
import app.data.mapper.ProfileResponseMapper
import app.data.mapper.UserResponseMapper
import app.di8.TimeProvider
import app.remote.PhotoApi
import app.remote.ProfileApi
import com.google.gson.Gson
import com.vellazo.dating.chat.to.meet.profile.repository.ProfileRepositoryImp
import com.vellazo.dating.chat.to.meet.profile.repository.api.ImageRepositoryServiceImp
import com.vellazo.dating.chat.to.meet.profile.repository.api.ProfileRestApi
import inject.Providers
import retrofit2.Retrofit

/**
 * Builds DataComponentImpl over NetworkComponent: the profile repository on the network's
 * Retrofit, the profile mappers over its Gson; one of each per component.
 */
object DataGraph {
    fun factory(): Factory = Factory

    object Factory {
        fun create(network: NetworkComponent): DataComponent {
            val component = DataComponentImpl()
            component.dataSourceProvider = DataComponentImpl.DataSourceProvider(network)
            component.themeProvider = DataComponentImpl.ThemeProvider(network)
            // Reads the provider field at call time and casts the result; a provider that yields
            // another type throws ClassCastException only when the lambda first runs.
            val retrofit = { component.dataSourceProvider.get() as Retrofit }
            val gson = { component.themeProvider.get() as Gson }
            component.profileApiProvider = Providers.memoize { retrofit().create(ProfileApi::class.java) }
            // The same serializer provider feeds both the profile mapper and the remote source
            // below.
            component.frontendDataSerializerProvider = Providers.memoize { GsonFrontendDataSerializer(gson()) }
            component.profileMapperProvider = Providers.memoize {
                ProfileResponseMapper(component.frontendDataSerializerProvider.get(), gson())
            }
            component.dtoMapperProvider = Providers.memoize { UserResponseMapper() }
            component.remoteUserSourceProvider = Providers.memoize {
                ProfileRestApi(
                    component.profileApiProvider.get(),
                    component.profileMapperProvider.get(),
                    component.frontendDataSerializerProvider.get(),
                )
            }
            // Kept as a local and not stored on the component, so only the repository lambda reads
            // it.
            val configProvider = DataComponentImpl.ConfigProvider(network)
            // The image service is built from the same Retrofit inside this lambda, so no other
            // provider holds it.
            component.profileRepositoryProvider = Providers.memoize {
                ProfileRepositoryImp(
                    component.remoteUserSourceProvider.get(),
                    ImageRepositoryServiceImp(retrofit().create(PhotoApi::class.java)),
                    configProvider.get() as TimeProvider,
                )
            }
            // Returned with every provider field set; callers reach the built objects only through
            // those providers.
            return component
        }
    }
}
