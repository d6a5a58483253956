/*
 * Navigation arguments for the profile screen, with a parser that rebuilds them from a Bundle.
 * publicId and buttonMode are required and must be non-null. When their keys are absent, the two
 * string keys default to null, both button flags to false and inRootGraph to true. fromBundle
 * checks the keys in turn and throws on the first required one that is missing or null, so an
 * error names only one argument.
 */
package app.viewmodel.lambdas

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.vellazo.dating.chat.to.meet.entity.ProfileButtonMode
import java.io.Serializable

data class ProfileFragmentArgs(
  val publicId: String,
  val buttonMode: ProfileButtonMode,
  val requestKey: String? = null,
  val resultKeyIsHot: String? = null,
  val isPreviousButtonEnabled: Boolean = false,
  val isNextButtonEnabled: Boolean = false,
  val inRootGraph: Boolean = true
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
      // The class loader is set first so that bundle.get can deserialize the Parcelable or
      // Serializable button mode with this app's classes.
      bundle.setClassLoader(ProfileFragmentArgs::class.java.getClassLoader())
      val __publicId : String?
      if (bundle.containsKey("publicId")) {
        __publicId = bundle.getString("publicId")
        if (__publicId == null) {
          throw IllegalArgumentException("Argument \"publicId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"publicId\" is missing and does not have an android:defaultValue")
      }
      val __buttonMode : ProfileButtonMode?
      if (bundle.containsKey("buttonMode")) {
        // This check looks only at the class, not the stored value. If ProfileButtonMode is
        // neither Parcelable nor Serializable, the read is refused with
        // UnsupportedOperationException even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(ProfileButtonMode::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfileButtonMode::class.java)) {
          __buttonMode = bundle.get("buttonMode") as ProfileButtonMode?
          if (__buttonMode == null) {
            throw IllegalArgumentException("Argument \"buttonMode\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ProfileButtonMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"buttonMode\" is missing and does not have an android:defaultValue")
      }
      val __requestKey : String?
      if (bundle.containsKey("requestKey")) {
        // A key that is present but holds null still yields null here, the same result as an
        // absent key.
        __requestKey = bundle.getString("requestKey")
      } else {
        __requestKey = null
      }
      val __resultKeyIsHot : String?
      if (bundle.containsKey("resultKeyIsHot")) {
        __resultKeyIsHot = bundle.getString("resultKeyIsHot")
      } else {
        __resultKeyIsHot = null
      }
      val __isPreviousButtonEnabled : Boolean
      if (bundle.containsKey("isPreviousButtonEnabled")) {
        __isPreviousButtonEnabled = bundle.getBoolean("isPreviousButtonEnabled")
      } else {
        __isPreviousButtonEnabled = false
      }
      val __isNextButtonEnabled : Boolean
      if (bundle.containsKey("isNextButtonEnabled")) {
        __isNextButtonEnabled = bundle.getBoolean("isNextButtonEnabled")
      } else {
        __isNextButtonEnabled = false
      }
      val __inRootGraph : Boolean
      // containsKey guards the read because getBoolean returns false for a missing key, and
      // inRootGraph must default to true instead.
      if (bundle.containsKey("inRootGraph")) {
        __inRootGraph = bundle.getBoolean("inRootGraph")
      } else {
        __inRootGraph = true
      }
      return ProfileFragmentArgs(
        __publicId,
        __buttonMode,
        __requestKey,
        __resultKeyIsHot,
        __isPreviousButtonEnabled,
        __isNextButtonEnabled,
        __inRootGraph
      )
    }
  }
}
