package app.ui

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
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

fun ShimmerFrameLayout.setShimmerActive(isActive: Boolean) {
    // b is the layout's shimmer drawable, e its animator
    val shimmerDrawable = b
    if (isActive) {
        shimmerDrawable.e?.let { animator ->
            if (!animator.isStarted) {
                // The animator starts only while the drawable has a callback to redraw through.
                if (shimmerDrawable.callback != null) {
                    animator.start()
                }
            }
        }
    } else {
        shimmerDrawable.e?.takeIf { it.isStarted }?.cancel()
    }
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
