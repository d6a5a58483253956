/*
 * Picks which App-backed component to build from a provider, using the kind fixed at construction.
 */
package app.di8

import com.vellazo.dating.chat.to.meet.App
import api.RetrofitProvider
import app.component.core.ComponentProvider
import app.config.ConfigDependencies

class ComponentSelector(
    val app: App,
    val kind: Int,
) : (ComponentProvider<*>) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(dependencies: ComponentProvider<*>): Any =
        when (kind) {
            // Kind 0 builds RetrofitProvider2 and kind 1 builds DatabaseComponent. Any other
            // value, such as 2 or -1, builds ReactionModule with the provider left uncast.
            0 ->
                RetrofitProvider2(app, dependencies as ComponentProvider<RetrofitProvider>)

            1 ->
                DatabaseComponent(app, dependencies as ComponentProvider<ConfigDependencies>)

            else ->
                ReactionModule(app, dependencies)
        }
}
