/*
 * Describes a navigation action to the chat screen that carries one publicId. Reading arguments
 * builds a new Bundle holding that id under the key publicId. Equality and hashing depend on
 * publicId alone, so two instances with the same id count as the same action.
 */
package app.navigation3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R

class ToChatDirections(val publicId: String) : NavDirections {
    override val actionId: Int
        get() = R.id.toChatFragment

    override val arguments: Bundle
        get() {
            // A fresh Bundle is made on each read, so a change a caller makes to one returned
            // Bundle never reaches later reads.
            val result = Bundle()
            result.putString("publicId", this.publicId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToChatDirections) {
            return false
        }
        if (publicId != other.publicId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return publicId.hashCode()
    }

    override fun toString(): String {
        return "ToChatFragment(publicId=$publicId)"
    }
}
