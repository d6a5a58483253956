/*
 * Sealed error type for authorization failures: three fixed cases carry no message, while Unknown
 * passes its message on to Throwable.
 */
package com.vellazo.dating.chat.to.meet.authorization.common

sealed class AuthorizationError(override val message: String?) : Throwable(message) {
    object EmailNotRegistered : AuthorizationError(null)
    object EmailAlreadyRegistered : AuthorizationError(null)
    object InvalidLoginPassword : AuthorizationError(null)
    data class Unknown(override val message: String?) : AuthorizationError(message)
}
