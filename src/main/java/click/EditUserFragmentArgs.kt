/*
 * Reads the edit-profile screen's navigation arguments from a Bundle; the only argument,
 * shouldShowAddPhotoDialog, falls back to false when its key is absent.
 */
package click

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditUserFragmentArgs(
    val shouldShowAddPhotoDialog: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle,): EditUserFragmentArgs {
            bundle.classLoader = EditUserFragmentArgs::class.java.classLoader
            val __shouldShowAddPhotoDialog : Boolean
            if (bundle.containsKey("shouldShowAddPhotoDialog")) {
                __shouldShowAddPhotoDialog = bundle.getBoolean("shouldShowAddPhotoDialog")
            } else {
                __shouldShowAddPhotoDialog = false
            }
            return EditUserFragmentArgs(__shouldShowAddPhotoDialog)
        }
    }
}
