package paired

import app.component.core.Component
import javax.inject.Provider

/**
 * Built by ShopLambdaDispatcher kind 13: its main provider pairs what its two dependency readers
 * give. No holder in the tree builds it yet.
 */
class PairedComponent : Component {
    // Assigned by the builder right after construction.
    lateinit var mainProvider: Provider<*>

    /** Hands out the dependencies the component was built from, read on every get(). */
    class FirstProvider(val dependencies: PairedDependencies) : Provider<PairedDependencies> {
        override fun get(): PairedDependencies = dependencies
    }

    /** Hands out the dependencies the component was built from, read on every get(). */
    class SecondProvider(val dependencies: PairedDependencies) : Provider<PairedDependencies> {
        override fun get(): PairedDependencies = dependencies
    }
}
