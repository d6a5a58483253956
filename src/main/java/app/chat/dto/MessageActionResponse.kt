/*
 * Holds the server's reply to a single message action: a success flag and an optional error text.
 * Both keep their defaults, false and null, when the JSON leaves them out.
 */
package app.chat.dto

import com.google.gson.annotations.SerializedName

class MessageActionResponse {

    @SerializedName("errorText")
    var errorText: String? = null
        private set

    @SerializedName("success")
    var isSuccess: Boolean = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageActionResponse) return false

        if (errorText != other.errorText) return false
        if (isSuccess != other.isSuccess) return false

        return true
    }

    override fun hashCode(): Int {
        // A null errorText starts the hash at 0.
        var result = errorText?.hashCode() ?: 0
        result = 31 * result + isSuccess.hashCode()

        return result
    }


    override fun toString(): String {
        return "MessageActionResponse(errorText=$errorText, success=$isSuccess)"
    }
}
