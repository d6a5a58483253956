/*
 * Stores a profile list in MutualPreferences as a set of profile IDs and rebuilds Profile objects
 * from those IDs on read.
 */
package com.vellazo.dating.chat.to.meet.notification.repository.data.datasource.local

import app.profile.mapper.ProfileMapper
import com.vellazo.dating.chat.to.meet.entity.Profile

class MutualDataSourceImpl(
    val mutualPreferences: MutualPreferences,
    val profileConverter: ProfileMapper
) : MutualDataSource, ProfileMapper by profileConverter {

    override fun saveProfiles(profiles: List<Profile>): Unit? {
        // Converting to a set drops duplicate IDs, and each save replaces the whole stored set.
        mutualPreferences.mutual = profiles.toIds().toSet()
        return Unit
    }

    override fun getData(): List<Profile>? {
        return mutualPreferences.mutual.toList().toProfiles()
    }
}
