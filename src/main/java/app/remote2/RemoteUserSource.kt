/*
 * Declares suspend calls that read the user's profile, edit data and settings, and write single
 * profile values or likes; each must be invoked from a coroutine or another suspend function.
 */
package app.remote2

import com.vellazo.dating.chat.to.meet.entity.Profile
import app.model.UserProfile
import com.vellazo.dating.chat.to.meet.entity.FrontendData
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.entity.UserEditData
import com.vellazo.dating.chat.to.meet.entity.UserSettingsEditData
import kotlin.ranges.IntRange

/**
 * The profile endpoints: each save* writes one profile field.
 */
interface RemoteUserSource {
    suspend fun saveLanguage(language: String)
    suspend fun saveLogin(login: String)
    /**
     * Unlike getProfile, the user id here may be null, and a page number travels with it.
     */
    suspend fun getMyProfile(userId: String?, page: Int): Profile
    suspend fun saveAboutMe(aboutMe: String)
    suspend fun saveBodyType(bodyTypeId: String)
    suspend fun saveSexuality(sexualityId: String)
    suspend fun getUserEditData(): UserEditData
    suspend fun saveLocation(location: String)
    suspend fun submitFrontendData(data: FrontendData)
    suspend fun saveGender(gender: Gender)
    /**
     * Takes an age as whole years before now, not a calendar date.
     */
    suspend fun saveBirthDate(yearsAgo: Int)
    suspend fun saveRelationshipStatus(relationshipStatusId: String)
    suspend fun getProfile(userId: String): UserProfile
    suspend fun setLike(id: String): Boolean
    suspend fun getUserSettingsEditData(): UserSettingsEditData
    suspend fun updateInterests(genders: List<Gender>)
    /**
     * IntRange includes both ends, so 18..30 covers both 18 and 30.
     */
    suspend fun saveLookingForAgeRange(ageRange: IntRange)
}
