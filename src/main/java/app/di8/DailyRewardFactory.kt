/*
 * Builds the filter screen's FilterComponent as an anonymous object over App and the
 * profile-repository and age-domain APIs. Each invoke call returns a new object.
 */
package app.di8

import agedomain.AgeDomainFeatureApi
import app.component.core.ComponentProvider
import app.filter.di.FilterComponent
import app.function.IntListSupplier
import app.profile4.UserEditor
import builder.ComponentBuilder2
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import profile.ProfileRepository
import profilerepository.ProfileRepositoryFeatureApi

/**
 * The block InteractiveFeatureDefinition calls: builds the filter dependencies from the two APIs
 * plus app. Every member reads through on each access.
 */
class DailyRewardFactory(
    val app: App,
) : ComponentBuilder2<ComponentProvider<FilterComponent>, ProfileRepositoryFeatureApi, AgeDomainFeatureApi, FilterComponent> {
    /**
     * The object keeps the two API objects themselves, not their members. Every property read
     * therefore asks an API again: storeComponent re-reads profileRepository, and offerComponent
     * calls ageInteractor() afresh on each access.
     */
    override fun invoke(
        dependencies: ComponentProvider<FilterComponent>,
        profileRepositoryFeatureApi: ProfileRepositoryFeatureApi,
        ageDomainFeatureApi: AgeDomainFeatureApi,
    ): FilterComponent = object : FilterComponent {
        override val commonComponent: AppPreferences
            get() = app.appPreferences
        override val storeComponent: ProfileRepository
            get() = profileRepositoryFeatureApi.profileRepository
        override val profileComponent: UserEditor
            get() = app.userManager
        override val offerComponent: IntListSupplier
            get() = ageDomainFeatureApi.ageInteractor()
    }
}
