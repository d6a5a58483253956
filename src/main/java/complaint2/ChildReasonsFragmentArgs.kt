/*
 * Reads the child reasons screen's two arguments out of a navigation Bundle and fails fast when
 * either is missing.
 */
package complaint2

import android.os.Bundle
import androidx.navigation.NavArgs
import com.vellazo.dating.chat.to.meet.complaint.repository.api.model.ParentReason

/**
 * The child reasons screen's arguments, read under the keys ActionParentReasonsFragmentToChildReasonsFragment
 * writes; both are required.
 */
data class ChildReasonsFragmentArgs(
    val parentReason: ParentReason,
    val publicId: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChildReasonsFragmentArgs {
            // The class loader is set so the Serializable ParentReason can be resolved from the
            // app's classes when the bundle is unparcelled.
            bundle.classLoader = ChildReasonsFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val parentReason = requireNotNull(bundle.getSerializable("parentReason") as ParentReason?) {
                "Required argument \"parentReason\" is missing or null"
            }
            // A missing or null value makes requireNotNull throw IllegalArgumentException with the
            // message below.
            val publicId = requireNotNull(bundle.getString("publicId")) {
                "Required argument \"publicId\" is missing or null"
            }
            return ChildReasonsFragmentArgs(parentReason, publicId)
        }
    }
}
