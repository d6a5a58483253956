/*
 * Rebuilds the single public id argument from a Bundle, either returning a complete object or
 * throwing IllegalArgumentException.
 */
package app.complaint.nav

import android.os.Bundle
import androidx.navigation.NavArgs
import com.google.android.gms.internal.play_billing.a_2

data class ParentReasonsFragmentArgs(
    val publicId: String,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ParentReasonsFragmentArgs {
            // When this check returns false, no lookup happens and the missing-argument error
            // below is thrown.
            return if (
                a_2.n(
                    bundle,
                    "bundle",
                    ParentReasonsFragmentArgs::class.java,
                    "publicId",
                )
            ) {
                val publicId = bundle.getString("publicId")
                // getString yields null when the key holds no string, and that case is reported as
                // a null passed to a non-null argument.
                if (publicId != null) {
                    ParentReasonsFragmentArgs(
                        publicId,
                    )
                } else {
                    throw IllegalArgumentException("Argument \"publicId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"publicId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
