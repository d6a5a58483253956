/*
 * Carries the single required publicId navigation argument and rebuilds it from a Bundle.
 * Equality, hash code and text form all depend only on publicId, so two instances with the same id
 * compare equal.
 */
package app.match.ui

import android.os.Bundle
import androidx.navigation.NavArgs

class MatchFragmentArgs(
    val publicId: String
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchFragmentArgs) return false

        if (publicId != other.publicId) return false

        return true
    }

    override fun hashCode(): Int {
        return publicId.hashCode()
    }

    override fun toString(): String {
        return "MatchFragmentArgs(publicId=$publicId)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MatchFragmentArgs {
            // When this check returns false, the argument is reported as missing and nothing is
            // read from the bundle.
            if (!com.google.android.gms.internal.play_billing.a_2.n(
                    bundle, "bundle", MatchFragmentArgs::class.java, "publicId"
                )
            ) throw IllegalArgumentException(
                "Required argument \"publicId\" is missing and does not have an android:defaultValue"
            )
            // A key that is present but holds null still fails here, because publicId is declared
            // non-null.
            val publicId = bundle.getString("publicId") ?: throw IllegalArgumentException(
                "Argument \"publicId\" is marked as non-null but was passed a null value."
            )
            return MatchFragmentArgs(
                publicId
            )
        }
    }
}
