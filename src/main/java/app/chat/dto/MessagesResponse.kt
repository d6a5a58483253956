/*
 * Holds the reply to a message fetch: the success flag and error text, the list of chat partners,
 * the list of messages and an optional balance. Equality and hashing compare the two lists element
 * by element. They use the equals and hashCode of ChatMessageUserDataResponse and
 * ChatMessageResponse.
 */
package app.chat.dto

import com.google.gson.annotations.SerializedName

class MessagesResponse {

    @SerializedName("errorText")
    var errorText: String? = null
        private set

    @SerializedName("success")
    var isSuccess = false
        private set

    /**
     * interlocutors and messages are lateinit. If the JSON lacks either key, reading that list
     * throws, and so do equals, hashCode and toString.
     */
    @SerializedName("interlocutors")
    lateinit var interlocutors: List<ChatMessageUserDataResponse>
        private set

    @SerializedName("messages")
    lateinit var messages: List<ChatMessageResponse>
        private set

    @SerializedName("balance")
    var balance: Int? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessagesResponse) return false

        if (errorText != other.errorText) return false
        if (isSuccess != other.isSuccess) return false
        if (interlocutors != other.interlocutors) return false
        if (messages != other.messages) return false
        if (balance != other.balance) return false

        return true
    }

    override fun hashCode(): Int {
        var result = errorText?.hashCode() ?: 0
        result = 31 * result + isSuccess.hashCode()
        result = 31 * result + interlocutors.hashCode()
        result = 31 * result + messages.hashCode()
        // A null balance adds 0.
        result = 31 * result + (balance?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MessagesResponse(errorText=$errorText, success=$isSuccess, interlocutors=$interlocutors, messages=$messages, balance=$balance)"
    }

}
