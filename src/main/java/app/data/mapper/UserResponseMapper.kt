/*
 * Maps a ProfileInfoResponse DTO field by field to the ProfileInfo model, with no lookups or side
 * effects.
 */
package app.data.mapper

import app.model.ProfileInfo
import app.response.ProfileInfoResponse
import app.profile.mapper.DtoMapper

class UserResponseMapper(
) : DtoMapper{
    override fun map(response: ProfileInfoResponse): ProfileInfo {
        return ProfileInfo(
            aboutMe = response.aboutMe,
            age = response.age,
            distance = response.distance,
            userId = response.userId,
            photoId = response.photoId,
            userName = response.userName,
            isOnline = response.online,
            countryName = response.countryName,
            lookingForMinAge = response.lookingForMinAge,
            lookingForMaxAge = response.lookingForMaxAge,
            sexuality = response.sexuality,
            relationshipStatus = response.relationshipStatus,
            publicId = response.publicId,
            isLiked = response.isLiked,
            gender = response.gender,
            bodyType = response.bodyType,
            isFavorite = response.isFavorite,
            profilePhotoUnlocked = response.profilePhotoUnlocked,
            hasChat = response.hasChat ?: false
        )
    }
}
