package app.component2

import app.feature.shop.ProviderModule
import app.feature.shop.ShopComponent
import app.shop.ui.ShopDependencies
import app.shop.ui.ShopFragmentFactory
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopFragment

/**
 * Builds the shop component from the AppComponent that supplies its dependencies. The fragment is
 * injected with a factory over the component's providers, read on every view model it builds.
 */
object DaggerAppComponent {
    @JvmStatic
    fun factory(): Factory = Factory()

    class Factory internal constructor() {
        fun create(dependencies: AppComponent): ShopComponent = ShopComponentImpl(dependencies)
    }

    private class ShopComponentImpl(val dependencies: AppComponent) : ShopComponent {
        override fun inject(fragment: ShopFragment) {
            fragment.viewModelFactory = ShopFragmentFactory(
                ShopDependencies(
                    ProviderModule.WorkSpecProvider(dependencies),
                    ProviderModule.WorkConfigProvider(dependencies),
                    ProviderModule.WorkSchedulerProvider(dependencies),
                    ProviderModule.WorkExecutorProvider(dependencies),
                    ProviderModule.WorkDatabaseProvider(dependencies),
                    ProviderModule.ShopAnalyticsProvider(dependencies),
                    ProviderModule.WorkTrackerProvider(dependencies),
                ),
            )
        }
    }
}
