/*
 * Navigation directions to R.id.toChatConfirmFragment that carry a userName together with a
 * shouldSendCoins flag. The flag is not a constructor parameter and is always false. Because the
 * flag is fixed, equality depends only on userName.
 */
package app.navigation3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R

class ChatConfirmAction(val userName: String) : NavDirections {
    override val actionId: Int = R.id.toChatConfirmFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("userName", userName)
            // The flag is written explicitly so the destination reads false here.
            result.putBoolean("shouldSendCoins", false)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatConfirmAction) return false
        if (userName != other.userName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userName.hashCode()
        // Mixes in the fixed flag. false.hashCode() is 1237, so the result is 31 *
        // userName.hashCode() + 1237.
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToChatConfirmFragment(userName=${userName}, shouldSendCoins=false)"
    }
}
