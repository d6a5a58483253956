package androidx.compose.foundation

import app.di4.AppComponent
import app.di8.AccountActions
import app.di8.AdContractParent
import app.logging.ReporterHolder
import app.session3.SessionComponents
import contracts.ComponentContractHolder
import jalrabex.BaseDependencies

// Shared Function0 for App's lazy components and ModuleHolder's dependencies; [a] picks the body.
class d0_2(val a: Int) : () -> Any {
    override fun invoke(): Any {
        return when (a) {
            // App.contractComponent: the ad contract component, built over the App that the
            // dependencies in ComponentContractHolder carry.
            6 -> AppComponent.create(AdContractParent(
                (checkNotNull(ComponentContractHolder.factory) { "ComponentContractHolder.factory is not initialized" }() as AccountActions).app,
            ))
            // App.analyticsHolder: the reporter component.
            7 -> ReporterHolder.reporterComponent
            // App.locHolder: the session component.
            8 -> SessionComponents.factory.get()
            // ModuleHolder's dependencies carry nothing of their own.
            else -> object : BaseDependencies {}
        }
    }
}
