/*
 * Suspending writer that saves a whole list of search strings in one call.
 */
package app.search4

interface SearchHistoryWriter {
    suspend fun saveSearches(searches: List<String>)
}
