/*
 * Holds the match component lazily and builds it through the generated Dagger factory from the
 * dependencies it is given.
 */
package app.feature.match

import app.component.core.LazyComponentHolder

object MatchComponentRegistry {
    val matchComponentHolder = LazyComponentHolder<MatchDependencies, MatchDependencyProvider, MatchComponent> { dependencies ->
        DaggerMatchComponent.factory().create(dependencies)
    }
}
