package app.feature.match

import app.component.core.Component
import app.match.ui.MatchFragmentFactory

interface MatchDependencies: Component {
    /**
     * Consumers of the match feature obtain the store (the factory of the match screen's view
     * model) through this interface.
     */
    fun matchStore(): MatchFragmentFactory
}
