/*
 * Stores the callback that its own UnauthorizedInterceptor reads on every 401 response, so an
 * action set or cleared later still takes effect.
 */
package app.core2

import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainInitAction

class InterceptorProviderImpl : InterceptorProvider {
    override val interceptor = UnauthorizedInterceptor(this)
    @JvmField
    var onUnauthorized: MainInitAction? = null

    override fun setOnUnauthorized(action: MainInitAction?) {
        onUnauthorized = action
    }
}
