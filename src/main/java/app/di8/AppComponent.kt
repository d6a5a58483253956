/*
 * Implements the interface imported as AuthorizationDependencies by mapping its properties onto
 * app or onto the feature APIs passed in. Three helper objects are built once at construction, and
 * the storage, session and dependencies getters always return them. The other getters read app or
 * call a feature API on each access. ComponentFactory.create builds instances of this class.
 */
package app.di8

import app.function.IntListSupplier
import agedomain.AgeDomainFeatureApi
import analytics.AnalyticsFeatureApi
import app.logging.ErrorReporter
import app.attr.AppComponent as AuthorizationDependencies
import app.attr.AsyncDataSource
import app.attr.IntentProvider
import app.attr.LabelProvider
import app.di5.DataComponent
import app.account.AccountApi
import authorizationrepository.AuthorizationRepositoryFeatureApi
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.di.dependencies.AuthorizationProfileContract
import featurekit.FeatureDependencies
import app.locale.LocaleManager

class AppComponent(
    val app: App,
    profileRepositoryFeatureApi: DataComponent,
    val authorizationRepositoryFeatureApi: AuthorizationRepositoryFeatureApi,
    val ageDomainFeatureApi: AgeDomainFeatureApi,
    val analyticsFeatureApi: AnalyticsFeatureApi,
    val featureDependencies: FeatureDependencies<AuthorizationDependencies>,
) : AuthorizationDependencies {
    override val context: App = app
    /**
     * Built once here, so session returns this same instance for the life of the component.
     */
    val navigationHolder = NavigationHolder(app)
    val authorizationProfileContract = AuthorizationProfileContract(app, profileRepositoryFeatureApi)
    val dependencyProvider = DependencyProvider(app)

    override val storage: LabelProvider get() = dependencyProvider

    override val session: IntentProvider get() = navigationHolder

    override val analytics: LocaleManager get() = app.languageManager

    override val dependencies: AsyncDataSource get() = authorizationProfileContract

    /**
     * This getter has no backing field, so authorizationRepository() runs on every read of router
     * and nothing here caches the result.
     */
    override val router: AccountApi
        get() = authorizationRepositoryFeatureApi.authorizationRepository()

    override val commonComponent: AppPreferences get() = app.appPreferences

    override val network: ErrorReporter get() = analyticsFeatureApi.analytics

    override val crashReporter: IntListSupplier get() = ageDomainFeatureApi.ageInteractor()
}
