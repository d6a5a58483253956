/*
 * Declares local storage that saves a profile list and reads it back, both results nullable.
 */
package com.vellazo.dating.chat.to.meet.notification.repository.data.datasource.local

import com.vellazo.dating.chat.to.meet.entity.Profile

interface MutualDataSource {
    fun saveProfiles(profiles: List<Profile>): Unit?
    fun getData(): List<Profile>?
}
