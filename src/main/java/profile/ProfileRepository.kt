/*
 * Lets callers change the own profile one field at a time and read it back in three forms
 * (profile, edit data, settings edit data), the same three UserInfo holds. It also covers other
 * users' profiles, likes and photo handling. All members are suspend functions, so callers need a
 * coroutine.
 */
package profile

import com.vellazo.dating.chat.to.meet.entity.Profile
import app.model.UserProfile
import com.vellazo.dating.chat.to.meet.entity.FrontendData
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.entity.GenderSearch
import com.vellazo.dating.chat.to.meet.entity.UserEditData
import com.vellazo.dating.chat.to.meet.entity.UserSettingsEditData

/**
 * The user's own profile on the server (each update saves one field through saveprofile), other
 * users' profiles, likes and photos.
 */
interface ProfileRepository {
    suspend fun submitProfile(frontendData: FrontendData)
    suspend fun updateLanguage(language: String)
    suspend fun updateUserName(userName: String)
    suspend fun updateAboutMe(aboutMe: String)
    suspend fun updateBodyType(bodyTypeId: String)
    suspend fun updateSexuality(sexualityId: String)
    suspend fun updateLocation(location: String)
    suspend fun updateRelationshipStatus(relationshipStatusId: String)
    suspend fun updateGender(gender: Gender)
    suspend fun updateAge(age: Int)
    suspend fun updateGenderPreferences(genders: List<Gender>)
    suspend fun updateAgeRangePreference(ageRange: IntRange)
    suspend fun saveLookingFor(gender: GenderSearch, ageRange: IntRange)
    /**
     * installGuid may be null; sourceId is passed on as given.
     */
    suspend fun getMyProfile(installGuid: String?, sourceId: Int): Profile
    suspend fun getUserEditData(): UserEditData
    suspend fun getUserSettingsEditData(): UserSettingsEditData
    /**
     * Another user's profile comes back as UserProfile, a different model from the Profile that
     * getMyProfile returns.
     */
    suspend fun getProfile(publicId: String): UserProfile
    suspend fun like(publicId: String): Boolean

    /**
     * Uploads a photo given as base64 and returns its id.
     */
    suspend fun uploadImage(image: String): String
    /**
     * Takes a photo id, such as the one uploadImage returns; deletePhoto takes the same kind of
     * id.
     */
    suspend fun setAvatar(photoId: String)
    suspend fun deletePhoto(photoId: String)
}
