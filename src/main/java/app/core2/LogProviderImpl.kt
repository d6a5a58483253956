/*
 * Returns a single in-memory list as logs: the when has only a TIMBER branch, so every read yields
 * storedLogs.
 */
package app.core2

import com.vellazo.dating.chat.to.meet.entity.LogType
import java.text.SimpleDateFormat
import java.util.Locale

class LogProviderImpl : LogProvider {
    override val logs: ArrayList<Any>
        get() = when (LogType.TIMBER) {
            LogType.TIMBER -> storedLogs
        }

    private val storedLogs = arrayListOf<Any>()

    private val formatter = SimpleDateFormat("HH:mm:ss", Locale.US)
}
