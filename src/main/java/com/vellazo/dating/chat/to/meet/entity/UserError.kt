/*
 * Sealed throwable user failures, each carrying a nullable message that callers can match on.
 */
package com.vellazo.dating.chat.to.meet.entity

sealed class UserError(message: String?) : Throwable(message) {
    data class Unknown(override val message: String?) : UserError(message)
    data class InsufficientBalance(override val message: String?) : UserError(message)
}
