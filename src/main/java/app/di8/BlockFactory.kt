package app.di8

import app.component.core.AgreementViewHost
import app.component.core.ComponentProvider
import app.component.core.ZeroApiComponent

/**
 * A feature with no api dependencies: the block builds its dependencies from this provider
 * alone. The block is any of the factory dispatchers (FeatureInvoker, ComponentInvoker,
 * DependencyInvoker, …) whose kind fixes the dependencies it builds.
 */
class BlockFactory(val block: Function1<*, *>) : ZeroApiComponent<AgreementViewHost>() {
    @Suppress("UNCHECKED_CAST")
    override fun getFactory(): (ComponentProvider<AgreementViewHost>) -> AgreementViewHost =
        block as (ComponentProvider<AgreementViewHost>) -> AgreementViewHost
}
