package com.vellazo.dating.chat.to.meet.common

import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Each observe method returns a StateFlow, so a collector gets the current value at once, and
 * value can be read without suspending.
 */
interface AppPreferences {

    fun observeCurrentUser(): StateFlow<User?>
    fun setCurrentUser(user: User)
    fun clearCurrentUser()

    fun getUserId(): String
    fun setUserId(userId: String)

    fun getCountry(): String
    fun setCountry(country: String)

    fun setLanguage(language: String)
    fun getLanguage(): String

    fun observeLoading(): StateFlow<Boolean>
    fun observeLoggedIn(): StateFlow<Boolean>

    fun getLastLoginTime(): Long
    fun setLastLoginTime(time: Long)

    fun setSearchTimestamp(time: Long)

    fun getSessionToken(): String
    fun setSessionToken(token: String)
    fun observeSessionToken(): StateFlow<String>
    fun clearSession()

    fun isOnboardingDone(): Boolean
    fun observeOnboardingDone(): StateFlow<Boolean>

    fun getPageIndex(): Int
    fun setPageIndex(index: Int)

    fun isDarkMode(): Boolean
    fun observeDarkMode(): StateFlow<Boolean>

    fun isNotificationsEnabled(): Boolean
    fun observeNotificationsEnabled(): StateFlow<Boolean>
    fun setNotificationsEnabled(enabled: Boolean)

    fun observeOnlineVisible(): StateFlow<Boolean>
    fun setOnlineVisible(enabled: Boolean)

    fun observeLocationEnabled(): StateFlow<Boolean>
    fun setLocationEnabled(enabled: Boolean)

    fun getBlockedUserIds(): Set<String>
    fun setBlockedUserIds(ids: Set<String>)

    fun getMinAge(): Int

    fun observeMinAge(): StateFlow<Int>
    fun setMinAge(age: Int)

    fun setMaxAge(age: Int)

    fun getSearchRadius(): Int
    fun observeSearchRadius(): StateFlow<Int>
    fun setSearchRadius(radius: Int)

    fun resetSearchSettings()

    fun clearBlockedUsers()

    fun clearSearchFilters()

    fun clearCache()

    /**
     * One counter is kept for each publicId.
     */
    fun getCounterFor(publicId: String): Long

    fun setCounterFor(value: Long, publicId: String)

    fun getOnlineSince(): Long

    fun setSessionStart(start: Long)

    fun getSessionStart(): Long

    fun getCachedValue(publicId: String): Int?
    fun setCachedValue(value: Int?)

    fun getMessageCount(): Int
    fun resetMessageCount()
    fun observeMessageCount(): StateFlow<Int>

    /**
     * Unlike the others this is a plain Flow with no value property, so callers must collect it to
     * read the settings.
     */
    fun observeSearchSettings(): Flow<SearchSettings>

    fun getPhotoUrl(): String
    fun setPhotoUrl(url: String)
    fun clearPhotoUrl()

    fun saveUserPhoto(gender: Int, url: String)

    /**
     * The flow may hold null, so collectors must handle it; getLastSeenTime returns a non-null
     * Long instead.
     */
    fun observeLastSeenTime(): StateFlow<Long?>
    fun getLastSeenTime(): Long
    fun clearLastSeenTime()
    fun setLastSeenTime(time: Long)

    fun getLikeCount(): Int
    fun observeLikeCount(): StateFlow<Int>
    fun setLikeCount(count: Int)

    fun observeDistance(): StateFlow<Int>

    fun isPremium(): Boolean
    fun resetPreferences()
}
