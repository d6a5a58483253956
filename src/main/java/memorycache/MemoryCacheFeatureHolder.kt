package memorycache

/**
 * Holds the provider of the memory-cache feature's API; the app sets it while it builds its graph,
 * before the components that read get() are built.
 */
object MemoryCacheFeatureHolder {
    @JvmField
    var provider: (() -> Any)? = null

    /** The memory-cache API from the provider; throws if none is set yet. */
    @JvmStatic
    fun get(): MemoryCacheFeatureApi =
        checkNotNull(provider) { "provider is not initialized" }() as MemoryCacheFeatureApi
}
