/*
 * Injects the search screens' fields from a SearchDependencies instance. The profile fragment gets
 * a factory built from per-dependency providers, so those dependencies are read only when the
 * factory asks for them. The search fragment instead gets a SearchViewModel constructed at
 * injection time and wrapped in ExistingViewModelFactory. The same dependency objects fill several
 * roles: config is the profile fragment's analytics tracker and the search fragment's navigator.
 */
package app.search.di

import app.chat.provider.ProfileChangesUseCase
import app.network.ServiceLocator
import app.search.profile.SearchProfileAnalyticsTracker
import app.injection.DataProviderFactory
import app.viewmodel.ExistingViewModelFactory
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileDependencies
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileViewModelFactory
import searchcomponent.SearchComponent as SearchProviders
import com.vellazo.dating.chat.to.meet.search.domain.usecase.SearchUsersUseCase
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchViewModel

/**
 * The search component SearchComponentHolder builds from SearchDependencies, written by hand in the
 * style of the generated components. Nothing is scoped: each injection builds new view models and
 * use cases. The chats' online-user store comes from the chat data component ServiceLocator holds,
 * since SearchDependencies has no slot for it.
 */
class SearchComponentImpl(private val dependencies: SearchDependencies) : SearchComponent {

    override fun injectSearchProfile(searchProfileFragment: SearchProfileFragment) {
        // Each SearchProviders provider wraps the dependencies object and reads its value later.
        // The error reporter reaches the view model as a SearchProfileAnalyticsTracker through
        // DataProviderFactory.
        searchProfileFragment.viewModelFactory = SearchProfileViewModelFactory(
            SearchProfileDependencies(
                SearchProviders.SearchRepositoryProvider(dependencies),
                SearchProviders.UserRepositoryProvider(dependencies),
                SearchProviders.AnalyticsTrackerProvider(dependencies),
                SearchProviders.ProfileRepositoryProvider(dependencies),
                DataProviderFactory<SearchProfileAnalyticsTracker>(SearchProviders.ErrorReporterProvider(dependencies), 8),
                SearchProviders.FavoritesRepositoryProvider(dependencies),
                SearchProviders.BillingManagerProvider(dependencies),
                SearchProviders.ConfigProvider(dependencies),
            ),
        )
        // Assigned after the factory, so the fragment receives all three fields in one injection
        // call.
        searchProfileFragment.analyticsTracker = dependencies.config
        searchProfileFragment.searchNavigationManager = dependencies.imageLoader
    }

    override fun injectSearch(searchFragment: SearchFragment) {
        // Every argument is read now, at injection time. The cast of
        // ServiceLocator.apiProvider.get() to app.network.AppComponent throws ClassCastException
        // if that provider returns another type. Because this happens before viewModelFactory is
        // assigned, a failure leaves the fragment's viewModelFactory and navigator unset.
        searchFragment.viewModelFactory = ExistingViewModelFactory(
            SearchViewModel(
                SearchUsersUseCase(dependencies.commonProvider, dependencies.resourceProvider),
                dependencies.imageLoader,
                ProfileChangesUseCase(dependencies.database),
                dependencies.commonProvider,
                dependencies.config,
                dependencies.analytics,
                dependencies.paymentStore,
                (ServiceLocator.apiProvider.get() as app.network.AppComponent).userDetails,
                dependencies.session,
                dependencies.resourceProvider,
                dependencies.network,
                dependencies.preferences,
                dependencies.dispatchers,
            ),
        )
        // config is the same object that injectSearchProfile uses as the profile fragment's
        // analytics tracker.
        searchFragment.navigator = dependencies.config
    }
}
