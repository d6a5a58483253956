/*
 * Describes navigation to the photo album editing destination, carrying a required public id and
 * an optional starting photo id. The argument bundle is rebuilt on every access, and equality,
 * hashing and text all use both ids.
 */
package navigation2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R

class ToEditPhotoAlbumDirections(
    public val publicId: String,
    public val startPhotoId: String?,
) : NavDirections {
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("publicId", this.publicId)
      // A null startPhotoId is still written, as a null string under its key.
      result.putString("startPhotoId", this.startPhotoId)
      return result
    }

  public override val actionId: Int
    get() = R.id.toEditPhotoAlbumFragment

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ToEditPhotoAlbumDirections

    if (this.publicId != other.publicId) return false
    if (this.startPhotoId != other.startPhotoId) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = this.publicId.hashCode()
    // A null id contributes 0, keeping the hash consistent with equals.
    result = 31 * result + (this.startPhotoId?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
    return "ToEditPhotoAlbumFragment(publicId=" + publicId +
        ", startPhotoId=" + startPhotoId +
        ")"
  }
}
