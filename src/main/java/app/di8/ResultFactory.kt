package app.di8

import app.component.core.AgreementViewHost
import app.component.core.ComponentProvider
import app.component.core.ZeroApiComponent

/**
 * A feature with no api dependencies, built by the FeatureInvoker passed in.
 */
class ResultFactory(val block: FeatureInvoker) : ZeroApiComponent<AgreementViewHost>() {
    @Suppress("UNCHECKED_CAST")
    override fun getFactory(): (ComponentProvider<AgreementViewHost>) -> AgreementViewHost =
        block as (ComponentProvider<AgreementViewHost>) -> AgreementViewHost
}
