/*
 * Navigation arguments holding the required publicId string; fromBundle rebuilds them from a
 * Bundle.
 */
package app.navargs2

import android.os.Bundle
import androidx.navigation.NavArgs

data class SendMessageDialogArgs(
    val publicId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendMessageDialogArgs {
            // Sets the class loader before reading so that unparcelling resolves this module's
            // classes.
            bundle.classLoader = SendMessageDialogArgs::class.java.classLoader
            val publicId : String?
            if (bundle.containsKey("publicId")) {
                publicId = bundle.getString("publicId")
                if (publicId == null) {
                    throw IllegalArgumentException("Argument \"publicId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"publicId\" is missing and does not have an android:defaultValue")
            }
            return SendMessageDialogArgs(publicId)
        }
    }
}
