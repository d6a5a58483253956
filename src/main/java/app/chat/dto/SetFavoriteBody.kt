/*
 * Request body that names one user by id for a favorite action. Its only field is sent under the
 * JSON key "id", not interlocutorId.
 */
package app.chat.dto

import com.google.gson.annotations.SerializedName

class SetFavoriteBody(
    @SerializedName("id")
    private val userId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetFavoriteBody) return false

        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        return userId.hashCode()
    }


    override fun toString(): String {
        return "SetFavoriteBody(userId=$userId)"
    }
}
