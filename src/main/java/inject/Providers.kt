package inject

import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * Wraps a provider so its first get() result is kept and returned to every later call.
 */
@Suppress("DEPRECATION")
object Providers {
    @JvmStatic
    fun <T : Any> memoize(delegate: Provider<T>): Provider<T> = DoubleCheck.provider(delegate)

    @JvmStatic
    fun <T : Any> provider(delegate: Provider<T>): Provider<T> = memoize(delegate)

    @JvmStatic
    fun <T : Any> cached(delegate: Provider<T>): Provider<T> = memoize(delegate)

    @JvmStatic
    fun <T : Any> doubleCheck(delegate: Provider<T>): Provider<T> = memoize(delegate)
}
