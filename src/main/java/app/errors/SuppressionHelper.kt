/*
 * Adds and reads suppressed exceptions on a Throwable through reflection. The Method lookups run
 * once, in ReflectionCache, and a missing method turns each call into a no-op.
 */
package app.errors

open class SuppressionHelper {
    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        // Does nothing when addSuppressed was not found.
        ReflectionCache.addSuppressedMethod?.invoke(cause, exception)
    }

    @Suppress("UNCHECKED_CAST")
    open fun getSuppressedSafely(exception: Throwable): List<Throwable> {
        // A missing method or a null result gives an empty list.
        return (ReflectionCache.getSuppressedMethod?.invoke(exception) as Array<Throwable>?)?.asList() ?: emptyList()
    }

    object ReflectionCache {
        @Suppress("NewApi")
        val addSuppressedMethod =
            Throwable::class.java.methods.firstOrNull {
                it.name == "addSuppressed"
                    && it.parameterTypes.singleOrNull() == Throwable::class.java
            }

        @Suppress("NewApi")
        val getSuppressedMethod =
            Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }
    }
}
