package app.feature.match

import app.component.core.Component

interface MatchDependencies: Component {
    /**
     * Consumers of the match feature obtain the store through this interface.
     */
    fun matchStore(): MatchStore
}
