/*
 * Maps a Throwable to the ErrorMessage a screen shows: an unknown-host failure gets the
 * could-not-connect string, a BaseError builds its own message from resId, and any other error
 * yields resId. ErrorMapper exposes the same mapping as a static method for Java callers.
 */
package app.ui2

import androidx.annotation.StringRes
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.base.BaseError
import java.net.UnknownHostException
import ui.message.ErrorMessage

fun Throwable.toErrorMessage(@StringRes resId: Int) =
    when (this) {
        is UnknownHostException -> ErrorMessage(R.string.could_not_connect_server, null)
        is BaseError -> getErrorMessage(resId)
        else -> ErrorMessage(if (message.isNullOrEmpty()) resId else resId, null)
    }

/**
 * Turns an error into the message a screen shows, falling back to resId.
 */
object ErrorMapper {
    @JvmStatic
    fun toErrorMessage(error: Throwable, @StringRes resId: Int): ErrorMessage = error.toErrorMessage(resId)
}
