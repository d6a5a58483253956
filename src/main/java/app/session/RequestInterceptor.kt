package app.session

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The first application interceptor of the backend client (ServiceProvider): every call goes
 * through it before the unauthorized interceptor. It hands the request on as it is.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
