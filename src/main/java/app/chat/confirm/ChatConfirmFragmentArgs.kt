/*
 * Holds the chat confirm screen's two navigation arguments and rebuilds them from a Bundle.
 * fromBundle reads userName first, then shouldSendCoins. It throws IllegalArgumentException when
 * either key is absent or userName is null, so callers must put both keys into the bundle.
 */
package app.chat.confirm

import android.os.Bundle
import androidx.navigation.NavArgs
import com.google.android.gms.internal.play_billing.a_2

data class ChatConfirmFragmentArgs(
    val userName: String,
    val shouldSendCoins: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatConfirmFragmentArgs {
            // Checks that the bundle holds "userName"
            val userName: String = if (a_2.n(bundle, "bundle", ChatConfirmFragmentArgs::class.java, "userName")) {
                // A key that is present but holds null is rejected with its own message.
                bundle.getString("userName")
                    ?: throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
            }
            // containsKey is needed because getBoolean returns false for a missing key, which
            // would hide an absent argument.
            val shouldSendCoins: Boolean = if (bundle.containsKey("shouldSendCoins")) {
                bundle.getBoolean("shouldSendCoins")
            } else {
                throw IllegalArgumentException("Required argument \"shouldSendCoins\" is missing and does not have an android:defaultValue")
            }
            return ChatConfirmFragmentArgs(userName = userName, shouldSendCoins = shouldSendCoins)
        }
    }
}
