/*
 * Describes a navigation action to the complaint screen that carries a publicId and an optional
 * requestKey. Reading arguments builds a new Bundle with both values. A null requestKey is stored
 * as a null string under its key rather than left out. Equality and hashing compare both fields,
 * so instances that differ only in requestKey count as different actions.
 */
package app.navigation3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R

class ToComplaintDirections(val publicId: String, val requestKey: String?) : NavDirections {
    override val actionId: Int
        get() = R.id.toComplaint

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("publicId", this.publicId)
            result.putString("requestKey", this.requestKey)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToComplaintDirections) {
            return false
        }
        if (publicId != other.publicId) {
            return false
        }
        if (requestKey != other.requestKey) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = publicId.hashCode()
        // A null requestKey adds 0, so its hash is just 31 * publicId.hashCode(). For example, a
        // publicId hash of 2 gives 62.
        result = 31 * result + (requestKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ToComplaint(publicId=$publicId, requestKey=$requestKey)"
    }
}
