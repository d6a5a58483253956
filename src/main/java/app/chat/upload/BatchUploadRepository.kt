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

) : ItemCacheWriter {

    override suspend fun saveItems(items: ArrayList<Any>) {
        val body = DataBody(items = items)
        service.uploadBatch(body)
    }
}
