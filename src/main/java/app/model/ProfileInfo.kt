/*
 * One user's profile: age, distance, the sought age range from lookingForMinAge to
 * lookingForMaxAge, and flags for liked, favorite, unlocked photo and existing chat; sexuality,
 * bodyType and relationshipStatus are nullable strings.
 */
package app.model

data class ProfileInfo(
        val aboutMe: String?,
        val age: Int,
        val distance: Long,
        val userId: String,
        val photoId: String,
        val userName: String?,
        val isOnline: Boolean,
        val countryName: String?,
        val lookingForMinAge: Int,
        val lookingForMaxAge: Int,
        val sexuality: String?,
        val relationshipStatus: String?,
        val publicId: String,
        val isLiked: Boolean,
        val gender: String,
        val bodyType: String?,
        val isFavorite: Boolean,
        val profilePhotoUnlocked: Boolean,
        val hasChat: Boolean
)
