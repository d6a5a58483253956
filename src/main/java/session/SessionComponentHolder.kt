package session

/**
 * Holds the provider of the session component; the app sets it while it builds its graph, before
 * the components that read get() are built.
 */
object SessionComponentHolder {
    @JvmField
    var provider: (() -> Any)? = null

    /** The session component from the provider; throws if none is set yet. */
    @JvmStatic
    fun get(): Any = checkNotNull(provider) { "provider is not initialized" }()
}
