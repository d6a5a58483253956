package data

import app.di5.DataComponent

/**
 * Holds the provider of the data component; the app sets it while it builds its graph, before the
 * components that read get() are built.
 */
object DataComponentHolder {
    @JvmField
    var provider: (() -> Any)? = null

    /** The data component from the provider; throws if none is set yet. */
    @JvmStatic
    fun get(): DataComponent =
        checkNotNull(provider) { "provider is not initialized" }() as DataComponent
}
