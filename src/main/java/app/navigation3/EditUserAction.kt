/*
 * Navigation directions to R.id.toEditUserFragment with shouldShowAddPhotoDialog fixed at false.
 * The constructor parameter is not kept. EditUserPhotoAction targets the same destination id with
 * a caller-chosen flag.
 */
package app.navigation3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R

class EditUserAction(value: Int) : NavDirections {
    override val actionId: Int = R.id.toEditUserFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("shouldShowAddPhotoDialog", false)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A type check alone decides equality, so all instances are equal. An
        // EditUserPhotoAction(false) is not equal even though its Bundle matches.
        if (other !is EditUserAction) return false

        return true
    }

    override fun hashCode(): Int {
        // Constant 1237, the hash of false.
        return false.hashCode()
    }

    override fun toString(): String {
        return "ToEditUserFragment(shouldShowAddPhotoDialog=false)"
    }
}
