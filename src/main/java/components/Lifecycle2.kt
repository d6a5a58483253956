/*
 * Three-step lifecycle contract that NavigationDeps exposes as its lifecycle property.
 */
package components

interface Lifecycle2 {
    fun start()
    fun load()
    fun release()
}
