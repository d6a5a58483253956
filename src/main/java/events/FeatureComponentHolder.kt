package events

import di.FeatureComponentProvider

/**
 * Holds the provider of the feature component the chat feature block takes; the app sets it while
 * it builds its graph, before the components that read get() are built.
 */
object FeatureComponentHolder {
    @JvmField
    var provider: (() -> Any)? = null

    /** The feature component the chat feature block takes from the provider; throws if none is set yet. */
    @JvmStatic
    fun get(): FeatureComponentProvider =
        checkNotNull(provider) { "provider is not initialized" }() as FeatureComponentProvider
}
