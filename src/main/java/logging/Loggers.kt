/*
 * Four logging facades, all forwarding to Timber's static methods. Logger2, Logger and AppLogger
 * also expose LogInstance as a JvmField, and their methods are JvmStatic, so Java callers reach
 * them without a companion or INSTANCE.
 */
package logging

import timber.log.Timber

/**
 * The app's log calls, written through Timber (logged only where a tree is planted).
 */
object LogInstance {
    fun error(error: Throwable, message: String) = Timber.e(error, message)

    fun info(message: String) = Timber.i(message)
}

object Logger2 {
    @JvmField
    val LogInstance = logging.LogInstance

    @JvmStatic
    fun error(error: Throwable, message: String) = Timber.e(error, message)

    @JvmStatic
    fun logError(error: Throwable, message: String) = Timber.e(error, message)

    @JvmStatic
    fun logThrowable(error: Throwable) = Timber.e(error)
}

object Logger {
    @JvmField
    val instance = logging.LogInstance

    @JvmStatic
    fun error(error: Throwable, message: String) = Timber.e(error, message)

    @JvmStatic
    fun logError(error: Throwable, message: String) = Timber.e(error, message)
}

/**
 * The install tracker's log, written through Timber.
 */
object AppLogger {
    @JvmField
    val LogInstance = logging.LogInstance

    @JvmStatic
    fun log(message: String) = Timber.d(message)

    /**
     * error and logError behave identically. Both log the message at error priority with no
     * throwable.
     */
    @JvmStatic
    fun error(message: String) = Timber.e(message)

    @JvmStatic
    fun logError(message: String) = Timber.e(message)
}
