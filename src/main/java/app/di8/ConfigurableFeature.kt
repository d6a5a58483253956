/*
 * Declares a three-input feature that produces AgeScreenFeatureApi from the profile repository,
 * analytics and age domain APIs, passed to the Feature3 base in that order. getFactory returns the
 * injected block unchanged as the Block4 factory.
 */
package app.di8

import agedomain.AgeDomainFeature
import agedomain.AgeDomainFeatureApi
import agescreen.AgeScreenFeatureApi
import analytics.AnalyticsFeature
import analytics.AnalyticsFeatureApi
import blocks.Block4
import featurekit.Feature3
import featurekit.FeatureDependencies
import profilerepository.ProfileRepositoryFeature
import profilerepository.ProfileRepositoryFeatureApi

class ConfigurableFeature(
    val block: androidx.sqlite.db.framework.a_2,
) : Feature3<ProfileRepositoryFeatureApi, AnalyticsFeatureApi, AgeDomainFeatureApi, AgeScreenFeatureApi>(
    ProfileRepositoryFeature.api(),
    AnalyticsFeature.api(),
    AgeDomainFeature.api(),
) {

    override fun getFactory(): Block4<
        FeatureDependencies<AgeScreenFeatureApi>,
        ProfileRepositoryFeatureApi,
        AnalyticsFeatureApi,
        AgeDomainFeatureApi,
        AgeScreenFeatureApi,
        > = block
}
