/*
 * Builds one of two unrelated objects depending on kind: a Retrofit client for the default
 * environment, or a ConfirmEmailRepositoryImpl. The two Provider fields are untyped and are cast
 * according to kind. A caller must pair kind with providers of the matching types, or get throws
 * ClassCastException.
 */
package app.di6

import app.core.TraceUtils
import app.inject.DependencyProvider
import app.session.Environments
import javax.inject.Provider
import auth.EmailVerifier
import com.google.gson.Gson
import com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.ConfirmEmailRepositoryImpl
import com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.local.ConfirmEmailLocalDataSource
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

internal class RetrofitProvider(
    val okHttpClientProvider: Provider<*>,
    val gsonProvider: Provider<*>,
    val kind: Int = 1
) : DependencyProvider<Any> {

    // Selects the Retrofit variant; the module itself is not used.
    constructor(
        module: NetworkModule,
        okHttpClientProvider: Provider<*>,
        gsonProvider: Provider<*>
    ) : this(okHttpClientProvider, gsonProvider, 0)

    override fun get(): Any {
        // kind defaults to 1, which takes the email repository branch; the NetworkModule
        // constructor passes 0.
        return when (kind) {
            0 -> {
                val okHttpClient: OkHttpClient = okHttpClientProvider.get() as OkHttpClient
                val gson: Gson = gsonProvider.get() as Gson

                // The base URL is read when get runs. Retrofit asks converter factories in the
                // order they were added, so scalars handle String and primitive bodies before Gson
                // sees them.
                val retrofit = Retrofit.Builder()
                    .baseUrl(Environments.defaultEnvironment.baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient)
                    .build()
                TraceUtils.checkNotNullProvided(retrofit)
                retrofit
            }
            else -> {
                val emailVerifier: EmailVerifier = okHttpClientProvider.get() as EmailVerifier
                val localDataSource: ConfirmEmailLocalDataSource = gsonProvider.get() as ConfirmEmailLocalDataSource
                ConfirmEmailRepositoryImpl(emailVerifier, localDataSource)
            }
        }
    }
}
