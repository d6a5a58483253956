package zaldaza

import com.vellazo.dating.chat.to.meet.entity.Profile
import kotlinx.coroutines.flow.Flow

/**
 * The "liked me" profiles that stay blocked until paid for: unlocks one, tells whether a profile is
 * still blocked, and reports when the unlocked set last changed.
 */
interface BlockProfileManager {
    suspend fun unlockProfile(profileId: String): Boolean

    fun isProfileComplete(profile: Profile): Boolean

    fun observeLastSeen(): Flow<Long>
}
