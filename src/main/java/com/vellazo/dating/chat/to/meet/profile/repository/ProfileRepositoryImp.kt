/*
 * Implements ProfileRepository by handing each call to one of two remote sources: profile fields,
 * likes, preferences and settings go to the RemoteUserSource, while photo upload, photo deletion
 * and avatar changes go to the RemoteVerificationSource. Most methods are single delegations that
 * return the source's result unchanged, and the class keeps no state beyond its three injected
 * dependencies. saveLookingFor turns a GenderSearch choice into a gender list and sends interests
 * and age range as two separate calls. updateLanguage first calls markDirty on an object reached
 * through the TimeProvider, then saves the language.
 */
package com.vellazo.dating.chat.to.meet.profile.repository

import com.vellazo.dating.chat.to.meet.entity.FrontendData
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.entity.GenderSearch
import app.di8.TimeProvider
import app.remote2.RemoteUserSource
import app.remote2.RemoteVerificationSource
import profile.ProfileRepository
import kotlin.ranges.IntRange

class ProfileRepositoryImp(
    private val profileRemoteGateway: RemoteUserSource,
    private val imageRepositoryRemoteGateway: RemoteVerificationSource,
    private val sessionManager: TimeProvider
) : ProfileRepository {

    override suspend fun submitProfile(frontendData: FrontendData) {
        return profileRemoteGateway.submitFrontendData(frontendData)
    }

    override suspend fun getUserEditData() = profileRemoteGateway.getUserEditData()

    override suspend fun getUserSettingsEditData() = profileRemoteGateway.getUserSettingsEditData()

    override suspend fun setAvatar(photoId: String) {
        return imageRepositoryRemoteGateway.setAvatar(photoId)
    }

    override suspend fun like(publicId: String) = profileRemoteGateway.setLike(publicId)

    override suspend fun getProfile(publicId: String) = profileRemoteGateway.getProfile(publicId)

    /**
     * For example, BOTH with 25..35 sends updateInterests([MALE, FEMALE]) and then
     * saveLookingForAgeRange(25..35). Interests go first, so if that call throws, the age range is
     * not saved.
     */
    override suspend fun saveLookingFor(gender: GenderSearch, ageRange: IntRange) {
        // As an expression, this when must cover every GenderSearch value, so the list is never
        // left unset.
        val genderList = when(gender) {
            GenderSearch.MALE -> listOf(Gender.MALE)
            GenderSearch.FEMALE -> listOf(Gender.FEMALE)
            GenderSearch.BOTH -> listOf(Gender.MALE, Gender.FEMALE)
        }
        profileRemoteGateway.updateInterests(genderList)
        profileRemoteGateway.saveLookingForAgeRange(ageRange)
    }

    override suspend fun updateLanguage(language: String) {
        // markDirty runs before saveLanguage, so it has already happened even if saving the
        // language fails.
        val sessionCookiePersistentStorage = sessionManager.app.subscriptionManager
        sessionCookiePersistentStorage.markDirty()
        profileRemoteGateway.saveLanguage(language)
    }

    override suspend fun updateUserName(userName: String) {
        profileRemoteGateway.saveLogin(userName)
    }

    /**
     * A null installGuid is passed to the source as is.
     */
    override suspend fun getMyProfile(installGuid: String?, sourceId: Int) = profileRemoteGateway.getMyProfile(installGuid, sourceId)

    override suspend fun updateAboutMe(aboutMe: String) {
        return profileRemoteGateway.saveAboutMe(aboutMe)
    }

    /**
     * Returns the source's string result; in ImageRepositoryServiceImp that is the response with
     * its surrounding quotes removed.
     */
    override suspend fun uploadImage(image: String): String {
        return imageRepositoryRemoteGateway.uploadImage(image)
    }

    override suspend fun updateBodyType(bodyTypeId: String) {
        return profileRemoteGateway.saveBodyType(bodyTypeId)
    }

    override suspend fun updateSexuality(sexualityId: String) {
        return profileRemoteGateway.saveSexuality(sexualityId)
    }

    override suspend fun deletePhoto(photoId: String) {
        return imageRepositoryRemoteGateway.deletePhoto(photoId)
    }

    override suspend fun updateLocation(location: String) {
        return profileRemoteGateway.saveLocation(location)
    }

    override suspend fun updateGender(gender: Gender) {
        return profileRemoteGateway.saveGender(gender)
    }

    /**
     * This method and updateAgeRangePreference each send one of the two values that saveLookingFor
     * sends together.
     */
    override suspend fun updateGenderPreferences(genders: List<Gender>) {
        return profileRemoteGateway.updateInterests(genders)
    }

    override suspend fun updateAgeRangePreference(ageRange: IntRange) {
        return profileRemoteGateway.saveLookingForAgeRange(ageRange)
    }

    /**
     * The age goes to saveBirthDate as is, and no conversion happens here.
     */
    override suspend fun updateAge(age: Int) {
        return profileRemoteGateway.saveBirthDate(age)
    }

    override suspend fun updateRelationshipStatus(relationshipStatusId: String) {
        return profileRemoteGateway.saveRelationshipStatus(relationshipStatusId)
    }

}
