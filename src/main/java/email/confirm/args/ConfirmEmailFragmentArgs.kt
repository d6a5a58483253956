/*
 * Navigation arguments for the email confirmation screen, holding one required flag that
 * fromBundle reads back from a Bundle.
 */
package email.confirm.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConfirmEmailFragmentArgs(
    val shouldSendCoins: Boolean,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmEmailFragmentArgs {
            bundle.classLoader = ConfirmEmailFragmentArgs::class.java.classLoader
            return ConfirmEmailFragmentArgs(
                if (bundle.containsKey("shouldSendCoins")) {
                    bundle.getBoolean("shouldSendCoins")
                } else {
                    throw IllegalArgumentException("Required argument \"shouldSendCoins\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
