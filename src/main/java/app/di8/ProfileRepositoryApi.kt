package app.di8

import app.profile.mapper.ProfileMapper
import com.vellazo.dating.chat.to.meet.App
import data.DataComponentHolder
import featurekit.FeatureDependencies
import profile.ProfileRepository
import profilerepository.ProfileRepositoryFeatureApi

/**
 * The profile-repository feature's API App hands to RegistryComponentHolder (ModuleFactory2 kind
 * 2): the data component's profile repository and profile mapper, read on each call.
 */
class ProfileRepositoryApi(
    val app: App,
    val dependencies: FeatureDependencies<ProfileRepositoryFeatureApi>,
) : ProfileRepositoryFeatureApi {
    override val profileRepository: ProfileRepository
        get() = DataComponentHolder.get().getSettingsStore()

    override val profileMapper: ProfileMapper
        get() = DataComponentHolder.get().getLocalStore()
}
