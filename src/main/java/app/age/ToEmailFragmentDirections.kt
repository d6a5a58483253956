/*
 * Describes a navigation action to the email screen that carries one SignUpData. Each read of
 * arguments packs that value into a new Bundle under "signUpData", the key
 * AgeFragmentArgs.fromBundle reads. Equality and hashing depend only on that value.
 */
package app.age

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import java.io.Serializable

class ToEmailFragmentDirections(val signUpData: SignUpData) : NavDirections {
    override val actionId: Int
        get() = R.id.toEmailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable, so a type implementing both is stored as
            // Parcelable. A type implementing neither throws every time arguments is read.
            if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java)) {
                result.putParcelable("signUpData", this.signUpData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                result.putSerializable("signUpData", this.signUpData as Serializable)
            } else {
                throw UnsupportedOperationException(SignUpData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes instead of using is means a subclass instance never equals this
        // one.
        if (other == null || ToEmailFragmentDirections::class.java != other::class.java) return false

        other as ToEmailFragmentDirections

        return signUpData == other.signUpData
    }

    override fun hashCode(): Int {
        return signUpData.hashCode()
    }

    override fun toString(): String {
        return "ToEmailFragment(signUpData=$signUpData)"
    }
}
