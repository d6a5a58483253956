package com.vellazo.dating.chat.to.meet.profile.repository

import com.vellazo.dating.chat.to.meet.entity.FrontendData
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.entity.GenderSearch
import app.di8.TimeProvider
import app.remote2.RemoteUserSource
import app.remote2.RemoteVerificationSource
import profile.ProfileRepository
import kotlin.ranges.IntRange

/**
 * Each method forwards to one of the two remote sources without caching or retrying, so any
 * exception from a source reaches the caller unchanged.
 */
class ProfileRepositoryImp(
    private val profileRemoteGateway: RemoteUserSource,
    private val imageRepositoryRemoteGateway: RemoteVerificationSource,
    private val sessionManager: TimeProvider
) : ProfileRepository {

    override suspend fun submitProfile(frontendData: FrontendData) {
        return profileRemoteGateway.submitFrontendData(frontendData)
    }

    override suspend fun logout() = profileRemoteGateway.logout()

    override suspend fun fetchSettings() = profileRemoteGateway.fetchSettings()

    override suspend fun acceptInvitation(invitationId: String) {
        return imageRepositoryRemoteGateway.resendCode(invitationId)
    }

    override suspend fun rejectInvitation(invitationId: String) = profileRemoteGateway.searchUsers(invitationId)

    override suspend fun loadChatHistory(userId: String) = profileRemoteGateway.fetchMatches(userId)

    override suspend fun saveLookingFor(gender: GenderSearch, ageRange: IntRange) {
        // The when is exhaustive over GenderSearch, so a new value must get a branch here; BOTH
        // sends both genders in one list.
        val genderList = when(gender) {
            GenderSearch.MALE -> listOf(Gender.MALE)
            GenderSearch.FEMALE -> listOf(Gender.FEMALE)
            GenderSearch.BOTH -> listOf(Gender.MALE, Gender.FEMALE)
        }
        // These are two separate calls. If the interests update throws, the age range is not sent;
        // if the second call fails, the first is already saved.
        profileRemoteGateway.updateInterests(genderList)
        profileRemoteGateway.setAgeRange(ageRange)
    }

    override suspend fun saveNickname(nickname: String) {
        // The session is marked dirty before the remote call, so it stays marked even when that
        // call throws.
        val sessionCookiePersistentStorage = sessionManager.app.sessionManager
        sessionCookiePersistentStorage.markDirty()
        profileRemoteGateway.fetchProfile(nickname)
    }

    override suspend fun updateEmail(email: String) {
        profileRemoteGateway.saveProfile(email)
    }

    /**
     * A null userId is passed to the source as is.
     */
    override suspend fun updateCity(userId: String?, city: Int) = profileRemoteGateway.loadPhotoPage(userId, city)

    override suspend fun removeBlockedUser(userId: String) {
        return profileRemoteGateway.removePhoto(userId)
    }

    override suspend fun verifyCode(code: String): String {
        return imageRepositoryRemoteGateway.uploadImage(code)
    }

    override suspend fun resetPassword(email: String) {
        return profileRemoteGateway.reportUser(email)
    }

    override suspend fun sendVerificationEmail(email: String) {
        return profileRemoteGateway.blockUser(email)
    }

    override suspend fun requestEmailChange(newEmail: String) {
        return imageRepositoryRemoteGateway.verifyCode(newEmail)
    }

    override suspend fun deleteProfilePhoto(photoId: String) {
        return profileRemoteGateway.updateStatus(photoId)
    }

    override suspend fun updateGender(gender: Gender) {
        return profileRemoteGateway.updateGender(gender)
    }

    override suspend fun updateGenderPreferences(genders: List<Gender>) {
        return profileRemoteGateway.updateInterests(genders)
    }

    override suspend fun updateAgeRangePreference(ageRange: IntRange) {
        return profileRemoteGateway.setAgeRange(ageRange)
    }

    override suspend fun setMaxDistance(maxDistanceKm: Int) {
        return profileRemoteGateway.setMaxAge(maxDistanceKm)
    }

    override suspend fun reportUser(userId: String) {
        return profileRemoteGateway.changeEmail(userId)
    }

}
