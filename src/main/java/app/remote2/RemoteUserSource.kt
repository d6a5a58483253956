package app.remote2

import com.vellazo.dating.chat.to.meet.entity.FrontendData
import com.vellazo.dating.chat.to.meet.entity.Gender
import kotlin.ranges.IntRange

interface RemoteUserSource {
    suspend fun submitFrontendData(data: FrontendData): RemoteUserDataResult
    suspend fun fetchCurrentUser(): RemoteUserDataResult
    suspend fun updateStatus(value: String)
    suspend fun changeEmail(email: String)
    suspend fun updateGender(gender: Gender)
    /**
     * Takes a whole age range and returns user data, while setMaxAge returns nothing.
     */
    suspend fun setAgeRange(ageRange: IntRange): RemoteUserDataResult
    suspend fun setMaxAge(maxAge: Int)
    suspend fun fetchMatches(currentUserId: String): RemoteSearchResult
    suspend fun blockUser(userId: String)
    suspend fun reportUser(userId: String)
    suspend fun logout(): RemoteLogoutResult
    suspend fun searchUsers(query: String): RemoteSearchResult
    suspend fun fetchProfile(profileId: String): RemoteProfileResult
    /**
     * profileId is nullable here, unlike in every other profile call.
     */
    suspend fun loadPhotoPage(profileId: String?, page: Int): RemotePhotoPageResult
    suspend fun saveProfile(profileId: String)
    /**
     * Returns the same result type as logout.
     */
    suspend fun updateInterests(interests: List<String>): RemoteLogoutResult
    suspend fun removePhoto(photoUri: String)
}
