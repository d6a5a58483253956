/*
 * Adds a freshness check to something that can also be invalidated.
 */
package app.cache.expiry

interface Validatable : Invalidatable {
    fun isValid(): Boolean
}
