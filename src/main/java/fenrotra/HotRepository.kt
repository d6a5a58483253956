/*
 * Serves search through a SearchSettingsRepository. loadSearchPage stores the query and its
 * enabled flag, and observeSearch returns a paged flow built by UsersPagingSource from the same
 * repository and the given settings.
 */
package fenrotra

import com.vellazo.dating.chat.to.meet.hot.repository.paging.UsersPagingSource
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.navigation2.SearchRepository
import app.search.settings.SearchSettingsRepository
import com.vellazo.dating.chat.to.meet.entity.SearchSettings

internal class HotRepository(
    private val hotRepositoryRemoteGateway: SearchSettingsRepository,
) : SearchRepository {
    override suspend fun loadSearchPage(query: String, isEnabled: Boolean) {
        hotRepositoryRemoteGateway.saveSearchQuery(query, isEnabled)
    }

    /**
     * Each refresh creates a new UsersPagingSource. Pages hold 20 items with no placeholders.
     */
    override fun observeSearch(settings: SearchSettings) =
        Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { UsersPagingSource(hotRepositoryRemoteGateway, settings) }
        ).flow
}
