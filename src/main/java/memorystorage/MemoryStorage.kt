package memorystorage

/**
 * The in-memory storage the memory-cache feature hands on (MemoryCacheFeatureApi.memoryStorage()).
 * Its readers only pass it on, so it declares no members.
 */
interface MemoryStorage
