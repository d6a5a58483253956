package memorycache

import cache.MemoryCache
import featurekit.FeatureApi
import memorystorage.MemoryStorage

/**
 * The memory-cache feature's API, handed to the components built on it.
 */
interface MemoryCacheFeatureApi : FeatureApi {
    val memoryCache: MemoryCache

    fun memoryStorage(): MemoryStorage
}
