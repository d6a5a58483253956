package app.di8

import app.function.IntListSupplier
import agedomain.AgeDomainFeatureApi
import analytics.AnalyticsFeatureApi
import app.logging.ErrorReporter
import android.content.Context
import authorization.AuthorizationDependencies
import app.account.AccountApi
import authorizationrepository.AuthorizationRepositoryFeatureApi
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.di.dependencies.AuthorizationProfileContract
import featurekit.FeatureDependencies
import language.LanguageManager
import profilerepository.ProfileRepositoryFeatureApi

/**
 * Dependencies for the authorization feature. navigationHolder, authorizationProfileContract and
 * dependencyProvider are built once per component. Every other accessor reads from app or a
 * feature API on each call.
 */
class AppComponent(
    val app: App,
    profileRepositoryFeatureApi: ProfileRepositoryFeatureApi,
    val authorizationRepositoryFeatureApi: AuthorizationRepositoryFeatureApi,
    val ageDomainFeatureApi: AgeDomainFeatureApi,
    val analyticsFeatureApi: AnalyticsFeatureApi,
    val dependencies: FeatureDependencies<AuthorizationDependencies>,
) : AuthorizationDependencies {
    @JvmField
    val context: App = app
    val navigationHolder = NavigationHolder(app)
    val authorizationProfileContract = AuthorizationProfileContract(app, profileRepositoryFeatureApi)
    val dependencyProvider = DependencyProvider(app)

    override fun dependencyProvider(): DependencyProvider = dependencyProvider

    override fun navigationHolder(): NavigationHolder = navigationHolder

    override fun languageManager(): LanguageManager = app.languageManager

    override fun authorizationProfileContract(): AuthorizationProfileContract = authorizationProfileContract

    override fun authorizationRepository(): AccountApi =
        authorizationRepositoryFeatureApi.authorizationRepository()

    override fun appPreferences(): AppPreferences = app.appPreferences

    override fun analyticsManager(): ErrorReporter = analyticsFeatureApi.analytics

    override fun ageInteractor(): IntListSupplier = ageDomainFeatureApi.ageInteractor()

    override fun getContext(): Context = context
}
