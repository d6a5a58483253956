package chat

import app.component5.ChatComponentKey

/**
 * Holds the provider of the chat component key; the app sets it while it builds its graph, before
 * the components that read get() are built.
 */
object ChatComponentKeyHolder {
    @JvmField
    var provider: (() -> Any)? = null

    /** The chat component key from the provider; throws if none is set yet. */
    @JvmStatic
    fun get(): ChatComponentKey =
        checkNotNull(provider) { "provider is not initialized" }() as ChatComponentKey
}
