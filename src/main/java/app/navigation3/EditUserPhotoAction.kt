/*
 * Navigation directions to R.id.toEditUserFragment that let the caller choose
 * shouldShowAddPhotoDialog. EditUserAction shares the same destination id but always sends false.
 * Equality is type-specific, so the two classes never compare equal to each other even when their
 * Bundles match.
 */
package app.navigation3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R

class EditUserPhotoAction(val shouldShowAddPhotoDialog: Boolean) : NavDirections {
    override val actionId: Int = R.id.toEditUserFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("shouldShowAddPhotoDialog", shouldShowAddPhotoDialog)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditUserPhotoAction) return false
        if (shouldShowAddPhotoDialog != other.shouldShowAddPhotoDialog) return false

        return true
    }

    override fun hashCode(): Int {
        // The result is 1231 for true and 1237 for false, the same as
        // shouldShowAddPhotoDialog.hashCode().
        var result = if (shouldShowAddPhotoDialog) 1231 else 1237
        return result
    }

    override fun toString(): String {
        return "ToEditUserFragment(shouldShowAddPhotoDialog=${shouldShowAddPhotoDialog})"
    }
}
