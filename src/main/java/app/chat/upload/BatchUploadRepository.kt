package app.chat.upload

import app.cache.ItemCacheWriter
import app.model3.DataBody

/**
 * Repository for batch API calls.
 *
 * Implements [ItemCacheWriter] by posting batched items through [BatchUploadService].
 */
class BatchUploadRepository(

    private val service: BatchUploadService

) : ItemCacheWriter<String> {

    override suspend fun saveItems(items: ArrayList<String>) {
        val body = DataBody(pages = items)
        service.uploadBatch(body)
    }
}
