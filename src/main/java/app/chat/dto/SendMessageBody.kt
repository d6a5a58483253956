/*
 * Request body for sending a chat message: the partner id, the text, the type and an optional
 * lastId, each serialized under its annotated key.
 */
package app.chat.dto

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so every call passes all four values; only lastId may be null.
 */
class SendMessageBody(
    @SerializedName("interlocutorId")
    private val userId: String,
    @SerializedName("text")
    private val text: String,
    @SerializedName("type")
    private val type: String,
    @SerializedName("lastId")
    private val lastId: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SendMessageBody) return false

        if (userId != other.userId) return false
        if (text != other.text) return false
        if (type != other.type) return false

        if (lastId != other.lastId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + type.hashCode()
        // lastId is the only nullable value and adds 0 to the hash when it is null.
        result = 31 * result + (lastId?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "SendMessageBody(userId=$userId, text=$text, type=$type, lastId=$lastId)"
    }
}
