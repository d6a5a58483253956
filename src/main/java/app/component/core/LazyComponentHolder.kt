package app.component.core

import java.lang.ref.WeakReference

/**
 * Builds C from D when first asked, then reuses it while it is still reachable.
 */
class LazyComponentHolder<A, D, C>(
    val componentFactory: ((D) -> C),
) {
    var componentProvider: (() -> D)? = null

    // Held weakly so the component can be released once nothing uses it.
    var cachedComponent: WeakReference<C>? = null

    /**
     * If componentProvider is unset, this throws IllegalStateException. If the cached component
     * has been collected, a new one is built from a fresh D.
     */
    fun get(): C {
        // The lock ensures that concurrent callers share a single component instead of each
        // building one.
        return synchronized(this) {
            val dependencyProvider =
                checkNotNull(componentProvider) {
                    "dependencyProvider is not initialized"
                }
            var configComponent = cachedComponent?.get()
            if (configComponent == null) {
                configComponent =
                    componentFactory(dependencyProvider())
                        .also { configComponent ->
                            cachedComponent = WeakReference(configComponent)
                        }
            }

            configComponent
        } ?: error("Component holder is not initialized")
    }
}
