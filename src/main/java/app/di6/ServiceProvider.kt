/*
 * Builds either an OkHttpClient or a ProfileResponseMapper depending on kind, taking both inputs
 * from two untyped providers whose meaning changes with kind. With kind 0 the providers must yield
 * a SessionCookieJar and an InterceptorProvider. Otherwise they must yield a
 * FrontendDataSerializer and a Gson, and a mismatch throws ClassCastException.
 */
package app.di6

import app.core.TraceUtils
import app.core2.InterceptorProvider
import app.data.mapper.FrontendDataSerializer
import app.data.mapper.ProfileResponseMapper
import app.inject.DependencyProvider
import app.session.RequestInterceptor
import app.session.SessionCookieJar
import app.session.ServiceFactory
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient

internal class ServiceProvider(
    val cookieJarProvider: Provider<*>,
    val unauthorizedProvider: Provider<*>,
    val kind: Int = 1
) : DependencyProvider<Any> {

    // Selects the OkHttp client variant; the module itself is not used.
    constructor(
        module: NetworkModule,
        cookieJarProvider: ServiceFactory,
        unauthorizedProvider: Provider<*>
    ) : this(cookieJarProvider, unauthorizedProvider, 0)

    override fun get(): Any {
        // kind defaults to 1, the mapper branch; the NetworkModule constructor, which takes a
        // ServiceFactory as the cookie-jar provider, passes 0.
        return when (kind) {
            0 -> {
                val cookieJar: SessionCookieJar = cookieJarProvider.get() as SessionCookieJar
                val unauthorizedInterceptorProvider: InterceptorProvider = unauthorizedProvider.get() as InterceptorProvider

                // Interceptors run in the order they were added, so RequestInterceptor sees each
                // request before the unauthorized interceptor; all three timeouts are 20 seconds.
                val client = OkHttpClient.Builder()
                    .cookieJar(cookieJar)
                    .addInterceptor(RequestInterceptor())
                    .addInterceptor(unauthorizedInterceptorProvider.interceptor)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .build()
                TraceUtils.checkNotNullProvided(client)
                client
            }
            else -> ProfileResponseMapper(
                cookieJarProvider.get() as FrontendDataSerializer,
                unauthorizedProvider.get() as Gson)
        }
    }
}
