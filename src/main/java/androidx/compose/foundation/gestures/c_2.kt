package androidx.compose.foundation.gestures

import app.component.core.ComponentProvider
import app.di13.ComponentScope
import app.payment.PaymentRepositoryHolder
import app.profile3.ProfileDependencies
import appcomponent.DependencyHolder
import models.ModelHolder
import profile.ProfileRepository
import registrycomponents.RegistryComponentHolder

// Shared Function0 for App's lazy components and the dependencies of two holders; [a] picks the body.
class c_2(val a: Int) : () -> Any {
    override fun invoke(): Any {
        return when (a) {
            // App.moneyIndicatorComponent: the component whose navigator is the money indicator prefs.
            9 -> DependencyHolder.graph.get()
            // App.dbHolder: built by the provider App puts in ModelHolder.
            10 -> checkNotNull(ModelHolder.factory) { "ModelHolder.factory is not initialized" }()
            // App.billingHolder
            11 -> PaymentRepositoryHolder.paymentFactory.get()
            // Registry2's dependencies: the scope carries nothing of its own.
            12 -> object : ComponentScope {}
            // ProfileComponentHolder's dependencies: the profile repository of the registry component.
            else -> object : ProfileDependencies {
                override val profileRepository: ProfileRepository
                    get() = RegistryComponentHolder.component().profileRepository
            }
        }
    }
}
