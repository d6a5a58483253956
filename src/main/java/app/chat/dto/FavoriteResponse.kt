/*
 * Holds the server's reply to a favorite request: an optional error text, a success flag and a
 * status flag. status has no public getter, so it is seen only through equals, hashCode and
 * toString.
 */
package app.chat.dto

import com.google.gson.annotations.SerializedName

class FavoriteResponse {

    @SerializedName("errorText")
    var errorText: String? = null
        private set

    @SerializedName("success")
    var isSuccess = false
        private set

    @SerializedName("status")
    private var status = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteResponse) return false

        if (errorText != other.errorText) return false
        if (isSuccess != other.isSuccess) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        // errorText may be null; hashCode on a null value returns 0.
        var result = errorText.hashCode()
        result = 31 * result + isSuccess.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }


    override fun toString(): String {
        return "FavoriteResponse(errorText=$errorText, success=$isSuccess, status=$status)"
    }
}
