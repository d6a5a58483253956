/*
 * Generic suspending writer that saves an ArrayList of items and returns an untyped result.
 */
package app.cache

interface ItemCacheWriter<T> {
    suspend fun saveItems(items: ArrayList<T>): Any?
}
