/*
 * Declares a four-input Feature4 that produces the interface imported as
 * AuthorizationDependencies, passing four handles in type-argument order. The third handle comes
 * from DataComponentHolder.get() rather than from a feature's api(), and it is evaluated when the
 * object is built. block holds a ComponentFactory, whose create takes these same inputs.
 */
package app.di8

import agedomain.AgeDomainFeature
import agedomain.AgeDomainFeatureApi
import analytics.AnalyticsFeature
import analytics.AnalyticsFeatureApi
import app.attr.AppComponent as AuthorizationDependencies
import authorizationrepository.AuthorizationRepositoryFeature
import authorizationrepository.AuthorizationRepositoryFeatureApi
import featurekit.Feature4
import app.di5.DataComponent
import data.DataComponentHolder

class SettingsFeature(
    val block: ComponentFactory
) : Feature4<
    AuthorizationRepositoryFeatureApi,
    AnalyticsFeatureApi,
    DataComponent,
    AgeDomainFeatureApi,
    AuthorizationDependencies,
    >(
    AuthorizationRepositoryFeature.api(),
    AnalyticsFeature.api(),
    DataComponentHolder.get(),
    AgeDomainFeature.api(),
)
