/*
 * Returns a cached value or a freshly fetched one, wrapped in a Result. The cache wins only when
 * predicate() holds and isValid accepts it. Otherwise fallback runs, and block and then onFetched
 * receive the new value.
 */
package com.vellazo.dating.chat.to.meet.core.data.repository

object DataSourcesStrategy {
    suspend fun <T> getResult(
        source: suspend () -> T?,
        block: suspend (T) -> Unit,
        isValid: suspend (T) -> Boolean,
        predicate: suspend () -> Boolean,
        onFetched: suspend (T) -> Unit,
        fallback: suspend () -> T,
    ): Result<T> {
        return runCatching {
            // A source that throws counts as a missing value, so it never fails the whole call.
            val cached = runCatching { source() }.getOrNull()
            val valid = cached != null && isValid(cached)
            // predicate() runs on every call, even when nothing usable is cached.
            if (predicate() && valid) {
                @Suppress("UNCHECKED_CAST")
                cached as T
            } else {
                try {
                    val fetched = fallback()
                    block(fetched)
                    onFetched(fetched)
                    fetched
                } catch (e: Throwable) {
                    // A valid cached value still serves when the fallback fails
                    if (cached != null && valid) cached else throw e
                }
            }
        }
    }
}
