/*
 * Describes one profile as Gson reads it from JSON. Its fields are mutable, so callers can change
 * values such as the liked or favorite flags after parsing.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys: relStatus maps to relationshipStatus, liked to
 * isLiked and favorite to isFavorite. A property can be renamed without changing the wire format
 * only while its annotation keeps the key.
 */
data class ProfileInfoResponse(
    @SerializedName("aboutMe") var aboutMe: String?,
    @SerializedName("age") var age: Int,
    @SerializedName("distance") var distance: Long,
    @SerializedName("userId") var userId: String,
    @SerializedName("photoId") var photoId: String,
    @SerializedName("userName") var userName: String?,
    @SerializedName("online") var online: Boolean,
    @SerializedName("countryName") var countryName: String?,
    @SerializedName("lookingForMaxAge") var lookingForMaxAge: Int,
    @SerializedName("lookingForMinAge") var lookingForMinAge: Int,
    @SerializedName("sexuality") var sexuality: String?,
    @SerializedName("relStatus") var relationshipStatus: String?,
    @SerializedName("liked") var isLiked: Boolean,
    @SerializedName("publicId") var publicId: String,
    @SerializedName("gender") var gender: String,
    @SerializedName("bodyType") var bodyType: String?,
    @SerializedName("favorite") var isFavorite: Boolean,
    @SerializedName("profilePhotoUnlocked") var profilePhotoUnlocked: Boolean,
    @SerializedName("hasChat") var hasChat: Boolean?,
)
