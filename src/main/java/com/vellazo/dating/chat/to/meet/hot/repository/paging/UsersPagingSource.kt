package com.vellazo.dating.chat.to.meet.hot.repository.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.search.settings.SearchSettingsRepository
import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import logging.Logger2

class UsersPagingSource(
    private val hotRepositoryRemoteGateway: SearchSettingsRepository,
    private val settings: SearchSettings
) :
    PagingSource<Long, Any>() {
    override fun getRefreshKey(state: PagingState<Long, Any>): Long? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        // Refresh starts from the offset of the page nearest the anchor.
        return anchorPage?.prevKey ?: anchorPage?.nextKey?.minus(anchorPage.data.size)
    }

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, Any> {
        // Keys are item offsets into the search results
        val key = params.key ?: 0L
        // A prepend key is the offset where the following page starts; load the items before it.
        val offset = if (params is LoadParams.Prepend) maxOf(0L, key - params.loadSize) else key
        val loadSize = if (params is LoadParams.Prepend) (key - offset).toInt() else params.loadSize
        return try {
            val response = hotRepositoryRemoteGateway.fetchSearchResults(settings, offset, loadSize)
            val prevPage = if (offset == 0L) null else offset
            // The next key advances by the number of items actually returned, e.g. offset 20 with
            // 10 results gives 30; an empty response ends paging.
            val nextPage = if (response.isEmpty()) null else offset + response.size
            LoadResult.Page(response, prevPage, nextPage)
        } catch (e: Throwable) {
            Logger2.error(e, "Could not search users")
            // Load failures are returned to Paging as an error result instead of being thrown.
            LoadResult.Error(e)
        }
    }
}
