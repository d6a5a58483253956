package profilerepository

import app.profile.mapper.ProfileMapper
import featurekit.FeatureApi
import profile.ProfileRepository

/**
 * The profile-repository feature's API: the repository of the user's own profile and the mapper of
 * profile responses.
 */
interface ProfileRepositoryFeatureApi : FeatureApi {
    val profileRepository: ProfileRepository
    val profileMapper: ProfileMapper
}
