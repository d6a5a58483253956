/*
 * Describes navigation through the toPasswordFragment action and carries the sign-up data under
 * the signUpData key, the same key EmailFragmentArgs.fromBundle reads.
 */
package navigation.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import java.io.Serializable

data class ToPasswordFragmentDirections(val signUpData: SignUpData) : NavDirections {
    override val actionId: Int = R.id.toPasswordFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read of arguments, so it always reflects the
            // signUpData this instance holds.
            val bundle = Bundle()

            // The put method is chosen from the declared class, with the same checks fromBundle
            // makes when reading, so writing and reading agree.
            if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java) || SignUpData::class.java.isEnum) {
                // Parcelable (включая enum) → bundle.putParcelable
                bundle.putParcelable("signUpData", signUpData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                // Serializable → bundle.putSerializable
                bundle.putSerializable("signUpData", signUpData as Serializable)
            } else {
                // Иначе — ошибка
                throw UnsupportedOperationException(
                    "${SignUpData::class.java.name} " +
                            "must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return bundle
        }

    /**
     * Names the target fragment and its data in a readable form.
     */
    override fun toString(): String = "ToPasswordFragment(signUpData=$signUpData)"
}
