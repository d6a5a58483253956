package app.di8

import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.entity.Profile
import kotlinx.coroutines.flow.Flow

/**
 * Each call resolves the manager through app.blockProfileManager at call time, not at
 * construction.
 */
class ProfileRepositoryHelper(
    val app: App,
    val kind: Int,
) {
    fun checkProfile(profile: Profile): Boolean = app.blockProfileManager.isProfileComplete(profile)

    fun getProfileFlow(): Flow<*> = app.blockProfileManager.observeLastSeen()
}
