package appcomponent

import android.content.Context
import money.MoneyIndicatorPrefs
import javax.inject.Provider

/**
 * The money indicator component ComponentFactory kind 7 builds over a ContextProvider: the
 * indicator flag over the money preferences on the parent's context.
 */
internal class ContextModule : AppComponent {
    lateinit var skuDetailsUseCaseFactoryProvider: Provider<Any>

    override val navigator: MoneyIndicatorPrefs
        get() = skuDetailsUseCaseFactoryProvider.get() as MoneyIndicatorPrefs

    /** The parent's context. */
    class WorkerDependency(private val dependencies: ContextProvider) : Provider<Context> {
        override fun get(): Context = checkNotNull(dependencies.context) {
            "Cannot return null from a non-@Nullable component method"
        }
    }
}
