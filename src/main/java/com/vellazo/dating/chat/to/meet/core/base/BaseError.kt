/*
 * A throwable that holds either a text message or a string resource id, and turns them into an
 * ErrorMessage.
 */
package com.vellazo.dating.chat.to.meet.core.base

import androidx.annotation.Keep
import androidx.annotation.StringRes
import ui.message.ErrorMessage

@Keep
abstract class BaseError(
    override val message: String? = null,
    @StringRes open val errorResId: Int = NO_RES_ID
) : Throwable(message) {

    fun getErrorMessage(
        @StringRes defaultResId: Int = NO_RES_ID
    ) : ErrorMessage {
        // A non-empty message wins: it is paired with defaultResId. Otherwise a set errorResId,
        // such as 5, gives ErrorMessage(5, null). With neither set, defaultResId is used.
        return when {
            message.isNullOrEmpty().not() -> ErrorMessage(defaultResId, message)
            errorResId != NO_RES_ID -> ErrorMessage(errorResId, null)
            else -> ErrorMessage(defaultResId, null)
        }
    }

    private companion object {
        const val NO_RES_ID = 0
    }
}
