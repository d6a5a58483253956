/*
 * Holds the profile data of one chat partner parsed from JSON: avatar, favorite and online flags,
 * name and userId. Only userId is lateinit, so it must be set before equals, hashCode or toString
 * run. The other fields fall back to null or false when their keys are missing.
 */
package app.chat.dto

import com.google.gson.annotations.SerializedName

class ChatMessageUserDataResponse {

    @SerializedName("avatar")
    var avatar: String? = null
        private set

    @SerializedName("avatarId")
    var avatarId: String? = null
        private set

    @SerializedName("favorite")
    var isFavorite = false
        private set

    /**
     * Exposed as userName, although the JSON key is "name".
     */
    @SerializedName("name")
    var userName: String? = null
        private set

    @SerializedName("online")
    var isOnline: Boolean = false
        private set

    @SerializedName("userId")
    lateinit var userId: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessageUserDataResponse) return false

        if (avatar != other.avatar) return false
        if (avatarId != other.avatarId) return false
        if (isFavorite != other.isFavorite) return false
        if (userName != other.userName) return false
        if (isOnline != other.isOnline) return false
        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        // avatar, avatarId and userName are nullable. Kotlin's hashCode on a null value returns 0,
        // so a missing value adds 0 instead of throwing.
        var result = avatar.hashCode()
        result = 31 * result + avatarId.hashCode()
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + (userName.hashCode())
        result = 31 * result + (isOnline.hashCode())
        result = 31 * result + userId.hashCode()
        return result
    }


    override fun toString(): String {
        return "ChatMessageUserDataResponse(avatar=$avatar, avatarId=$avatarId, isFavorite=$isFavorite, userName=$userName, isOnline=$isOnline, userId=$userId)"
    }
}
