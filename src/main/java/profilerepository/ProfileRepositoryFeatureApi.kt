package profilerepository

import featurekit.FeatureApi
import profile.ProfileRepository

/**
 * The profile-repository feature's API: the repository of the user's own profile.
 */
interface ProfileRepositoryFeatureApi : FeatureApi {
    val profileRepository: ProfileRepository
}
