/*
 * Serves as the Block5 factory for the authorization dependencies. create takes the feature
 * dependencies plus four feature APIs and returns a new AppComponent bound to the app given at
 * construction. SettingsFeature holds one as its block.
 */
package app.di8

import agedomain.AgeDomainFeatureApi
import analytics.AnalyticsFeatureApi
import app.attr.AppComponent as AuthorizationDependencies
import authorizationrepository.AuthorizationRepositoryFeatureApi
import blocks.Block5
import com.vellazo.dating.chat.to.meet.App
import featurekit.FeatureDependencies
import app.di5.DataComponent

class ComponentFactory(
    val app: App,
) : Block5<
    FeatureDependencies<AuthorizationDependencies>,
    AuthorizationRepositoryFeatureApi,
    AnalyticsFeatureApi,
    DataComponent,
    AgeDomainFeatureApi,
    AuthorizationDependencies,
    > {
    /**
     * Parameter order follows the Block5 type arguments: dependencies first, then the four APIs in
     * declared order. Named arguments map them onto AppComponent's differently ordered
     * constructor, so reordering here won't misroute them.
     */
    override fun create(
        dependencies: FeatureDependencies<AuthorizationDependencies>,
        authorizationRepositoryFeatureApi: AuthorizationRepositoryFeatureApi,
        analyticsFeatureApi: AnalyticsFeatureApi,
        profileRepositoryFeatureApi: DataComponent,
        ageDomainFeatureApi: AgeDomainFeatureApi,
    ): AppComponent = AppComponent(
        app = app,
        profileRepositoryFeatureApi = profileRepositoryFeatureApi,
        authorizationRepositoryFeatureApi = authorizationRepositoryFeatureApi,
        ageDomainFeatureApi = ageDomainFeatureApi,
        analyticsFeatureApi = analyticsFeatureApi,
        featureDependencies = dependencies,
    )
}
