package memorycache

import cache.MemoryCache
import memorystorage.MemoryStorage

/**
 * The memory-cache feature's component. No class in the tree is its memory cache or storage and
 * their readers only hand them on, so this one process-wide object stands for both.
 */
object AppMemoryCache : MemoryCacheFeatureApi, MemoryCache, MemoryStorage {
    override val memoryCache: MemoryCache
        get() = this

    override fun memoryStorage(): MemoryStorage = this
}
