/*
 * Describes navigation to the user editing destination with one flag, off by default, telling the
 * target whether to show the add-photo dialog; equality and hashing rest on that flag alone.
 */
package navigation2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R

class ToEditUserDirections(public val shouldShowAddPhotoDialog: Boolean = false) : NavDirections {
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("shouldShowAddPhotoDialog", this.shouldShowAddPhotoDialog)
      return result
    }

  /**
   * Unlike the bundle, the action id is read once, when the object is constructed.
   */
  public override val actionId: Int = R.id.toEditUserFragment

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ToEditUserDirections

    if (this.shouldShowAddPhotoDialog != other.shouldShowAddPhotoDialog) return false

    return true
  }

  public override fun hashCode(): Int {
    val result = this.shouldShowAddPhotoDialog.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ToEditUserFragment(shouldShowAddPhotoDialog=" + shouldShowAddPhotoDialog +
        ")"
  }
}
