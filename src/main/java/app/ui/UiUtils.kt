package app.ui

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.defaults.AppDefaults
import com.facebook.shimmer.ShimmerFrameLayout
import ui.message.ErrorMessage

fun View.viewDpToPx(dp: Int): Int {
    return context.dpToPx(dp)
}

fun Context.dpToPx(dp: Int): Int {
    // Truncates toward zero: 3dp at density 2.625 gives 7, not 8.
    return (dp * resources.displayMetrics.density).toInt()
}

@ColorInt
fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

@ColorInt
fun Fragment.getColorCompat(@ColorRes id: Int): Int = requireContext().getColorCompat(id)

fun Fragment.fragmentDpToPx(dp: Int): Int {
    return (dp * resources.displayMetrics.density).toInt()
}

fun Int?.intOrZero(): Int {
    return this ?: AppDefaults.DEFAULT_VALUE
}

inline fun View.setDebouncedClickListener(crossinline callback: (View) -> Unit) {
    // The last accepted click time lives in this closure, one per call.
    var lastClickedTime = AppDefaults.DEFAULT_VALUE.toLong()
    setOnClickListener {
        clickDebounce(lastClickedTime) { time ->
            lastClickedTime = time
            callback(it)
        }
    }
}

/** Clicks closer than this to the last accepted one are dropped. */
const val CLICK_DEBOUNCE_MILLIS = 500L

/**
 * Runs onAccepted with the current uptime when at least CLICK_DEBOUNCE_MILLIS have passed since
 * lastClickedTime; otherwise the click is dropped.
 */
inline fun clickDebounce(lastClickedTime: Long, onAccepted: (Long) -> Unit) {
    val now = SystemClock.elapsedRealtime()
    if (now - lastClickedTime >= CLICK_DEBOUNCE_MILLIS) {
        onAccepted(now)
    }
}

fun ShimmerFrameLayout.setShimmerActive(isActive: Boolean) {
    // startShimmer starts the animator only if it is not running and the drawable has a callback
    // to redraw through; stopShimmer cancels it only while it runs.
    if (isActive) startShimmer() else stopShimmer()
}

fun Fragment.showToast(@StringRes resId: Int) {
    Toast.makeText(context, getString(resId), Toast.LENGTH_LONG).show()
}

fun Fragment.showErrorToast(errorMessage: ErrorMessage) {
    // A null or empty message falls back to the string resource.
    val finalMessage = errorMessage.message?.takeIf { it.isNotEmpty() }
        ?: getString(errorMessage.resId)
    Toast.makeText(context, finalMessage, Toast.LENGTH_LONG).show()
}
