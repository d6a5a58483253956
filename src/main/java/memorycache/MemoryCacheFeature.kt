package memorycache

/**
 * The memory-cache feature as the feature components list it: api() is the API its holder provides.
 */
object MemoryCacheFeature {
    @JvmStatic
    fun api(): MemoryCacheFeatureApi = MemoryCacheFeatureHolder.get()
}
