/*
 * Models the three chat actions a client can request on a conversation: marking read, deleting and
 * retrying. Each subclass passes the conversation partner to the base constructor as
 * interlocutorId and fills exactly one of readId, deleteId or retryId. The other two stay null, so
 * a request carries a single action id. Equality, hashing and text form are written by hand in
 * each subclass, over its own two constructor values.
 */
package app.chat.dto

import com.google.gson.annotations.SerializedName

/**
 * Sealed, so Read, Delete and Retry are the only subclasses. The base fields are private and are
 * set once through this constructor.
 */
sealed class ChatActionRequest(
    @SerializedName("interlocutorId")
    private val interlocutorId: String,
    @SerializedName("readId")
    private val readId: String? = null,
    @SerializedName("deleteId")
    private val deleteId: String? = null,
    @SerializedName("retryId")
    private val retryId: String? = null,
) {
    class Read(private val userId: String, private val readId: String) :
        ChatActionRequest(interlocutorId = userId, readId = readId) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Because of this type check, a Read never equals a Delete or a Retry, even when it
            // holds the same two strings.
            if (other !is Read) return false

            if (userId != other.userId) return false
            if (readId != other.readId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = userId.hashCode()
            // Combines both ids with the 31 multiplier, so the same two strings in swapped roles
            // usually give a different hash.
            result = 31 * result + readId.hashCode()
            return result
        }


        override fun toString(): String {
            return "Read(userId=$userId, readId=$readId)"
        }
    }

    class Delete(private val userId: String, private val deleteId: String) :
        ChatActionRequest(interlocutorId = userId, deleteId = deleteId) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Delete) return false

            if (userId != other.userId) return false
            if (deleteId != other.deleteId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = userId.hashCode()
            result = 31 * result + deleteId.hashCode()
            return result
        }

        override fun toString(): String {
            return "Delete(userId=$userId, deleteId=$deleteId)"
        }
    }

    class Retry(private val userId: String, private val retryId: String) :
        ChatActionRequest(interlocutorId = userId, retryId = retryId) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Retry) return false

            if (userId != other.userId) return false
            if (retryId != other.retryId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = userId.hashCode()
            result = 31 * result + retryId.hashCode()
            return result
        }

        override fun toString(): String {
            return "Retry(userId=$userId, retryId=$retryId)"
        }
    }


}
