package app.di8

import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.entity.Profile
import kotlinx.coroutines.flow.Flow

/**
 * Each call resolves the repository through app.profileFeatureApi at call time, not at
 * construction.
 */
class ProfileRepositoryHelper(
    val app: App,
    val kind: Int,
) {
    fun checkProfile(profile: Profile): Boolean = app.profileFeatureApi.profileRepository.contains(profile)

    fun getProfileFlow(): Flow<*> = app.profileFeatureApi.profileRepository.observeAll()
}
