/*
 * Navigation action to the parent-reasons fragment that carries publicId in a Bundle.
 */
package app.report

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R.id as ResourceIds

data class ActionReportFragmentToParentReasonsFragment(
    val publicId: String
) : NavDirections {
    override val actionId: Int
        get() {
            return ResourceIds.action_reportFragment_to_parentReasonsFragment
        }


    override val arguments: Bundle
        get() {
            // Each read of arguments builds a new Bundle.
            val bundle = Bundle()
            bundle.putString("publicId", publicId)
            return bundle
        }
}
