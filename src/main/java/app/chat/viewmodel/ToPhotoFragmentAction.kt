package app.chat.viewmodel

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R

/**
 * Navigation direction to the photo screen. Each read of arguments builds a new Bundle holding url
 * and the nullable requestKey under keys named after the properties.
 */
data class ToPhotoFragmentAction(val url: String, val requestKey: String?) : NavDirections {
    override val actionId: Int
        get() = R.id.toPhotoFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("requestKey", this.requestKey)
            return result
        }

    override fun toString(): String = "ToPhotoFragment(url=$url, requestKey=$requestKey)"
}
