package app.component.core

import java.lang.ref.WeakReference

/**
 * Builds C from D when first asked, then reuses it while it is still reachable.
 */
class LazyComponentHolder<A, D, C>(
    // R8-merged dispatch classes typed Function1<Object, Object> build most components, so the
    // result is read as Any? and taken as C, as the provider's value is taken as D.
    val componentFactory: ((D) -> Any?),
) {
    // Set from App.createApp with R8-merged dispatch classes typed Function0<Object>, so the value
    // is read as Any? and taken as D when the component is built.
    var componentProvider: (() -> Any?)? = null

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
                    @Suppress("UNCHECKED_CAST")
                    (componentFactory(dependencyProvider() as D) as C?)
                        .also { configComponent ->
                            cachedComponent = WeakReference(configComponent)
                        }
            }

            configComponent
        } ?: error("Component holder is not initialized")
    }
}
