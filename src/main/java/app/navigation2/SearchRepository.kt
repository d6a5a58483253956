/*
 * Declares search access as a suspend one-shot page load plus a Flow that observes results for
 * given settings.
 */
package app.navigation2

import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import kotlinx.coroutines.flow.Flow

interface SearchRepository {
    suspend fun loadSearchPage(query: String, refresh: Boolean): Any
    fun observeSearch(settings: SearchSettings): Flow<Any>
}
