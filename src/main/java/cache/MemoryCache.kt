package cache

/**
 * The memory cache the memory-cache feature hands on (MemoryCacheFeatureApi.memoryCache).
 * Its readers only pass it on, so it declares no members.
 */
interface MemoryCache
