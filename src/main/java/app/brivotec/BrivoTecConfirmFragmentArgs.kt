/*
 * Holds one required navigation argument, userName, and rebuilds it from a Bundle, throwing
 * IllegalArgumentException when the key is absent or maps to null. Equality, hashing and the
 * string form use userName alone.
 */
package app.brivotec

import android.os.Bundle
import androidx.navigation.NavArgs

data class BrivoTecConfirmFragmentArgs(
    @get:JvmName("getUserName")
    val userName: String
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is BrivoTecConfirmFragmentArgs -> false
            else -> this.userName == other.userName
        }
    }

    override fun hashCode(): Int = userName.hashCode()

    override fun toString(): String {
        return "BrivoTecConfirmFragmentArgs(userName=$userName)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrivoTecConfirmFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = BrivoTecConfirmFragmentArgs::class.java
                .classLoader
            if (!bundle.containsKey("userName")) {
                throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
            }
            val localeChatKlz = bundle.getString("userName")
            // A key that is present but maps to null passes the check above and is rejected here.
            if (localeChatKlz == null) {
                throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
            }
            return BrivoTecConfirmFragmentArgs(userName = localeChatKlz)
        }
    }
}
