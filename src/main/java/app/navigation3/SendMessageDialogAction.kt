/*
 * Navigation directions to R.id.toSendMessageDialog that carry one publicId string under the
 * "publicId" key. Equality, hash and toString all derive from publicId alone. As a result, actions
 * for the same id are equal.
 */
package app.navigation3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R

class SendMessageDialogAction(val publicId: String) : NavDirections {
    override val actionId: Int = R.id.toSendMessageDialog

    override val arguments: Bundle
        get() {
            // The getter builds a new Bundle on every access.
            val result = Bundle()
            result.putString("publicId", publicId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendMessageDialogAction) return false
        if (publicId != other.publicId) return false

        return true
    }

    override fun hashCode(): Int {
        // This matches publicId.hashCode(), which is consistent with equals above.
        var result = publicId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToSendMessageDialog(publicId=${publicId})"
    }
}
