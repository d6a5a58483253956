package utils

import android.app.Activity
import android.util.Size

/**
 * The size of the display the activity shows on, in pixels.
 */
fun Activity.getScreenMetrics(): Size =
    resources.displayMetrics.let { Size(it.widthPixels, it.heightPixels) }
