/*
 * Unlocks blocked profiles through the use case and records each unlocked id in a state flow. That
 * set drives both the blocked check and a stream of last-unlock times.
 */
package com.vellazo.dating.chat.to.meet.blockmanager.internal.manager

import app.usecase.MoneyByIdUseCase
import zaldaza.BlockProfileManager
import com.vellazo.dating.chat.to.meet.entity.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest

class BlockProfileManagerImpl(
    private val unlockProfileUseCase: MoneyByIdUseCase
) : BlockProfileManager {

    private val unlockedProfileIds = MutableStateFlow<Set<String>>(emptySet())
    private val lastUnlockedProfileTime = unlockedProfileIds.mapLatest {
        System.currentTimeMillis()
    }

    override suspend fun unlockProfile(profileId: String): Boolean {
        val success = unlockProfileUseCase.execute(MoneyByIdUseCase.PublicIdParam(profileId))
        if (success) {
            // A new set is built instead of mutating the old one, because StateFlow only emits
            // when the assigned value differs. Unlocking an id that is already present gives an
            // equal set, so no new timestamp is produced.
            val newIds = unlockedProfileIds.value.toMutableSet().apply {
                add(profileId)
            }
            unlockedProfileIds.value = newIds
        }
        return success
    }

    override fun isProfileComplete(profile: Profile): Boolean {
        return profile.isBlocked() && !unlockedProfileIds.value.contains(profile.publicId)
    }

    override fun observeLastSeen(): Flow<Long> {
        return lastUnlockedProfileTime
    }
}
