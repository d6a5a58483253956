package app.di3

import app.account.SuspendSupplier
import app.attr.AppComponent
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

/**
 * The constructor registers the module and builds all eager singletons before the container is
 * usable.
 */
internal class AppKoinContainer(dependencies: AppComponent) : KoinAppHolder, KoinComponent {

    override val koinApplication: KoinApplication

    init {
        val application = KoinApplication.init()
        application.modules(authorizationModule(dependencies))
        // Builds all eager singletons right away; Koin logs how long it took.
        application.createEagerInstances()
        // This is assigned only after every eager instance has been created.
        koinApplication = application
    }

    override val repository: SuspendSupplier
        get() {
            val component: Any = this
            // Resolves from this object's own scope when it is a scope component, otherwise from
            // the root scope.
            return if (component is KoinScopeComponent) {
                component.scope.get(SuspendSupplier::class, null, null)
            } else {
                getKoin().get(SuspendSupplier::class, null, null)
            }
        }

    override fun getKoin(): Koin = KoinProvider.getKoin()
}
