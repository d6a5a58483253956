/*
 * Declares one operation that marks cached state as stale.
 */
package app.cache.expiry

interface Invalidatable {
    fun invalidate()
}
