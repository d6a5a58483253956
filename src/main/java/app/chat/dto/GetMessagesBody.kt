/*
 * Request body for fetching a conversation's messages. It carries the partner id, a maximum
 * message count and the id of the message to continue from, each under its annotated JSON key.
 */
package app.chat.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so callers pass only the values they need.
 */
class GetMessagesBody(
    @SerializedName("interlocutorId")
    private val userId: String? = null,
    @SerializedName("maxMessageCount")
    private val maxMassageCount: Int? = null,
    @SerializedName("lastId")
    private val lastId: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetMessagesBody) return false
        if (maxMassageCount != other.maxMassageCount) return false
        if (userId != other.userId) return false
        if (lastId != other.lastId) return false

        return true
    }

    override fun hashCode(): Int {
        // All three values are nullable, and each one adds 0 to the hash when it is null.
        var result = maxMassageCount.hashCode()
        result = 31 * result + (userId.hashCode())
        result = 31 * result + (lastId?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "GetMessagesBody(maxMassageCount=$maxMassageCount, interlocutorId=$userId, lastId=$lastId)"
    }
}
