/*
 * Carries the four values needed to follow the toShopFragment action, and its arguments getter
 * writes them into a new Bundle on every read, under keys equal to the property names. equals,
 * hashCode and toString all cover the same four fields, so two instances built from equal values
 * compare equal and hash alike.
 */
package app.navigation3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import java.io.Serializable

public class ToShopFragmentDirections(
  public val shouldSetupSpecialOffer: Boolean,
  public val isToolbarMode: Boolean,
  public val scrollToSpecialOffer: SpecialOffer?,
  public val shouldAutoClose: Boolean,
) : NavDirections {
  public override val actionId: Int = R.id.toShopFragment

  public override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      result.putBoolean("shouldSetupSpecialOffer", this.shouldSetupSpecialOffer)
      result.putBoolean("isToolbarMode", this.isToolbarMode)
      // The type test runs on SpecialOffer's declared class, so every call takes the same branch.
      // Parcelable wins if the class implements both, and if it implements neither the key is
      // silently left out instead of raising an error. A null offer is stored as a null entry
      // under the key.
      if (Parcelable::class.java.isAssignableFrom(SpecialOffer::class.java)) {
        result.putParcelable("scrollToSpecialOffer", this.scrollToSpecialOffer as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SpecialOffer::class.java)) {
        result.putSerializable("scrollToSpecialOffer", this.scrollToSpecialOffer as
            Serializable?)
      }
      result.putBoolean("shouldAutoClose", this.shouldAutoClose)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToShopFragmentDirections) return false
    if (this.shouldSetupSpecialOffer != other.shouldSetupSpecialOffer) return false
    if (this.isToolbarMode != other.isToolbarMode) return false
    if (this.scrollToSpecialOffer != other.scrollToSpecialOffer) return false
    if (this.shouldAutoClose != other.shouldAutoClose) return false
    return true
  }

  public override fun hashCode(): Int {
    // 1231 and 1237 are the values Java's Boolean.hashCode gives; with every flag false and no
    // offer the running result goes 1237, 39584, 1227104, 38041461.
    var result = (if(shouldSetupSpecialOffer) 1231 else 1237)
    result = 31 * result + (if(isToolbarMode) 1231 else 1237)
    result = 31 * result + (scrollToSpecialOffer?.hashCode() ?: 0)
    result = 31 * result + (if(shouldAutoClose) 1231 else 1237)
    return result
  }

  public override fun toString(): String = "ToShopFragment(" +
      "shouldSetupSpecialOffer=${this.shouldSetupSpecialOffer}, " +
      "isToolbarMode=${this.isToolbarMode}, " +
      "scrollToSpecialOffer=${this.scrollToSpecialOffer}, " + "shouldAutoClose=${this.shouldAutoClose})"
}
