package searchcomponent

import app.search.di.SearchDependencies
import javax.inject.Provider

/**
 * The search component's providers, in the style of the generated components' nested providers:
 * each reads one SearchDependencies member, by the type its reader casts to, on every get().
 * SearchProfileDependencies takes them for the search profile pager's view-model factory.
 */
object SearchComponent {

    /** The search results (ProfileSearch). */
    class SearchRepositoryProvider(private val dependencies: SearchDependencies) : Provider<Any> {
        override fun get(): Any = dependencies.resourceProvider
    }

    /** The settings store (AppPreferences). */
    class UserRepositoryProvider(private val dependencies: SearchDependencies) : Provider<Any> {
        override fun get(): Any = dependencies.commonProvider
    }

    /** The avatar and photo URLs (ProfileTextProvider). */
    class AnalyticsTrackerProvider(private val dependencies: SearchDependencies) : Provider<Any> {
        override fun get(): Any = dependencies.config
    }

    /** The balance shown in the toolbar (GetMoneyInfoUseCase). */
    class ProfileRepositoryProvider(private val dependencies: SearchDependencies) : Provider<Any> {
        override fun get(): Any = dependencies.network
    }

    /** The search screens' navigation (DatingDestinations). */
    class FavoritesRepositoryProvider(private val dependencies: SearchDependencies) : Provider<Any> {
        override fun get(): Any = dependencies.imageLoader
    }

    /** The interstitial placements (AdReactionMediator). */
    class BillingManagerProvider(private val dependencies: SearchDependencies) : Provider<Any> {
        override fun get(): Any = dependencies.billing
    }

    /** The special offer (OfferActions). */
    class ConfigProvider(private val dependencies: SearchDependencies) : Provider<Any> {
        override fun get(): Any = dependencies.paymentStore
    }

    /** The analytics reporter (ErrorReporter) the pager's tracker writes to (DataProviderFactory kind 8). */
    class ErrorReporterProvider(private val dependencies: SearchDependencies) : Provider<Any> {
        override fun get(): Any = dependencies.analytics
    }
}
