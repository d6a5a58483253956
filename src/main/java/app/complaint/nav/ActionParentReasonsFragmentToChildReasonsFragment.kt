/*
 * Describes one navigation step that carries a parent reason and a public id, with a fixed action
 * id. Each read of arguments builds a fresh Bundle under the keys "parentReason" and "publicId".
 */
package app.complaint.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.complaint.repository.api.model.ParentReason
import java.io.Serializable

data class ActionParentReasonsFragmentToChildReasonsFragment(
    val parentReason: ParentReason,
    val publicId: String,
) : NavDirections {

    override val actionId: Int =
        R.id.action_parentReasonsFragment_to_childReasonsFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The check is made on the ParentReason class, not on the instance, so Parcelable wins
            // when both interfaces apply. If neither applies, every read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(ParentReason::class.java)) {
                bundle.putParcelable(
                    "parentReason",
                    parentReason as Parcelable,
                )
            } else if (Serializable::class.java.isAssignableFrom(ParentReason::class.java)) {
                bundle.putSerializable(
                    "parentReason",
                    parentReason as Serializable,
                )
            } else {
                throw UnsupportedOperationException(
                    "${ParentReason::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // The public id is stored as a plain string and may be any value, including an empty
            // one.
            bundle.putString(
                "publicId",
                publicId,
            )
            return bundle
        }
}
