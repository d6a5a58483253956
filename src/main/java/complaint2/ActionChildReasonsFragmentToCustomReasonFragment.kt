/*
 * Navigation directions from the child reasons screen to the custom reason screen, carrying
 * publicId and reasonId as bundle arguments.
 */
package complaint2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R

/**
 * Opens the custom reason screen; the keys match the ones CustomReasonArgs.fromBundle reads.
 */
data class ActionChildReasonsFragmentToCustomReasonFragment(
    val publicId: String,
    val reasonId: Int,
) : NavDirections {

    override val actionId: Int = R.id.action_childReasonsFragment_to_customReasonFragment

    /**
     * A fresh Bundle is built on each read, so callers never share one instance.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("publicId", publicId)
            bundle.putInt("reasonId", reasonId)
            return bundle
        }
}
