package app.di8

import agedomain.AgeDomainFeature
import agedomain.AgeDomainFeatureApi
import app.component.core.ComponentProvider
import app.filter.di.FilterComponent
import featurekit.Feature2
import profilerepository.ProfileRepositoryFeature
import profilerepository.ProfileRepositoryFeatureApi

/**
 * The search-filter feature: its dependencies are built from the profile-repository and age-domain
 * APIs, in that order, by the block.
 */
class InteractiveFeatureDefinition(
    val block: DailyRewardFactory,
) : Feature2<ProfileRepositoryFeatureApi, AgeDomainFeatureApi, FilterComponent>(
    ProfileRepositoryFeature.api(),
    AgeDomainFeature.api(),
) {
    override fun getFactory(): (ComponentProvider<FilterComponent>, ProfileRepositoryFeatureApi, AgeDomainFeatureApi) -> FilterComponent =
        block
}
