package chatextensions

/**
 * Holds the provider of the chat-extensions feature's API; the app sets it while it builds its
 * graph, before the components that read get() are built.
 */
object ChatExtensionsFeatureHolder {
    @JvmField
    var provider: (() -> Any)? = null

    /** The chat-extensions API from the provider; throws if none is set yet. */
    @JvmStatic
    fun get(): Any = checkNotNull(provider) { "provider is not initialized" }()
}
