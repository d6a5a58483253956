/*
 * Navigation arguments for the chat screen, rebuilt from a Bundle that must hold a non-null
 * publicId string; otherwise fromBundle throws IllegalArgumentException.
 */
package app.chat.viewmodel

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatFragmentArgs(val publicId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            // Sets the bundle's class loader before any value is read from it.
            bundle.classLoader = ChatFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("publicId")) {
                throw IllegalArgumentException("Required argument \"publicId\" is missing and does not have an android:defaultValue")
            }
            val publicId = bundle.getString("publicId")
                ?: throw IllegalArgumentException("Argument \"publicId\" is marked as non-null but was passed a null value.")
            return ChatFragmentArgs(publicId)
        }
    }
}
