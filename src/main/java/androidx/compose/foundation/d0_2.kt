package androidx.compose.foundation

import app.logging.ReporterHolder
import app.session3.SessionComponents
import contracts.ComponentContractHolder
import jalrabex.BaseDependencies

// Shared Function0 for App's lazy components and ModuleHolder's dependencies; [a] picks the body.
class d0_2(val a: Int) : () -> Any {
    override fun invoke(): Any {
        return when (a) {
            // App.contractComponent: built by the provider App puts in ComponentContractHolder.
            6 -> checkNotNull(ComponentContractHolder.factory) { "ComponentContractHolder.factory is not initialized" }()
            // App.analyticsHolder: the reporter component.
            7 -> ReporterHolder.reporterComponent
            // App.locHolder: the session component.
            8 -> SessionComponents.factory.get()
            // ModuleHolder's dependencies carry nothing of their own.
            else -> object : BaseDependencies {}
        }
    }
}
