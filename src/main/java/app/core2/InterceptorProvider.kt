/*
 * Exposes an UnauthorizedInterceptor and a setter for an optional MainInitAction callback.
 */
package app.core2

import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainInitAction

interface InterceptorProvider {
    val interceptor: UnauthorizedInterceptor
    fun setOnUnauthorized(action: MainInitAction?)
}
