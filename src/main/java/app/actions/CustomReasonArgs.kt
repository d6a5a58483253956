/*
 * Holds the two navigation arguments for the custom reason screen and rebuilds them from a Bundle.
 * A missing publicId or reasonId, or a null publicId, is rejected with IllegalArgumentException
 * instead of a default.
 */
package app.actions

import android.os.Bundle
import androidx.navigation.NavArgs

data class CustomReasonArgs(
    val publicId: String,
    val reasonId: Int
) : NavArgs {
    /**
     * The text names CustomReasonFragmentArgs rather than this class.
     */
    override fun toString(): String =
        "CustomReasonFragmentArgs(publicId=$publicId, reasonId=$reasonId)"

    companion object {
        @JvmStatic
        @JvmName("fromBundle")
        fun fromBundle(bundle: Bundle): CustomReasonArgs {
            if (!com.google.android.gms.internal.play_billing.a_2.n(bundle, "bundle", CustomReasonArgs::class.java, "publicId")) {
                throw IllegalArgumentException("Required argument \"publicId\" is missing and does not have an android:defaultValue")
            } else {
                return CustomReasonArgs(
                    bundle.getString("publicId")
                        ?: throw IllegalArgumentException("Argument \"publicId\" is marked as non-null but was passed a null value."),
                    if (bundle.containsKey("reasonId")) {
                        bundle.getInt("reasonId")
                    } else {
                        throw IllegalArgumentException("Required argument \"reasonId\" is missing and does not have an android:defaultValue")
                    }
                )
            }
        }
    }
}
