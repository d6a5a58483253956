/*
 * Supplies Koin definition factories that return router or storage from the given AppComponent,
 * ignoring scope and parameters.
 */
package app.di3

import app.attr.AppComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin single definitions, picked by index
internal class RepositoryDefinition(
    private val dependencies: AppComponent,
    private val index: Int,
) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Index 0 picks router; any other index picks storage.
        return when (index) {
            0 -> dependencies.router

            else -> dependencies.storage
        }
    }
}
