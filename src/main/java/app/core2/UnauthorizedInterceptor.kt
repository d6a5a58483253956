/*
 * An OkHttp interceptor that runs the provider's unauthorized callback on any 401 reply and still
 * returns the response unchanged.
 */
package app.core2

import okhttp3.Interceptor
import okhttp3.Response

class UnauthorizedInterceptor(
    private val provider: InterceptorProviderImpl
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401) {
            provider.onUnauthorized?.invoke()
        }
        return response
    }
}
