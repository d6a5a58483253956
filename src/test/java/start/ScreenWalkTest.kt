package start

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AutoCompleteTextView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import auth.AuthScreens
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import java.io.File
import java.time.Duration
import notification.MainTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock

/**
 * A phone of 360 x 740 dp, driven by touch from the first screen: sign up (gender, age), then each
 * main tab. Every screen on the way is checked: a control or text that shows must have a size, lie
 * on the screen (or in a list or scroll view) and, if it takes taps, not be covered by another
 * that takes them; each touch must reach its control. Pictures of the screens go to target/walk/.
 */
@RunWith(ProcessStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ScreenWalkTest {

    private val faults = ArrayList<String>()
    private var shot = 0

    @Test
    fun everyControlOnTheWayFromTheStartHasASizeLiesOnTheScreenAndTakesATouch() {
        val auth = AppStart.launch()
        Settings.Secure.putString(auth.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        AuthScreens.idle(1_000)
        check(auth, "social")
        touch(auth, R.id.b_sign_up)
        check(auth, "gender")
        touch(auth, R.id.cb_man)
        check(auth, "age")
        val age = auth.requireViewById<AutoCompleteTextView>(R.id.actv_age)
        AuthScreens.waitFor { age.adapter?.count?.takeIf { it > 7 } }
        age.onItemClickListener.onItemClick(null, null, 7, 7L)
        touch(auth, R.id.b_next)
        val main = AuthScreens.nextActivity(auth) as MainActivity
        AppStart.toTabs(main) { check(main, it.javaClass.simpleName) }
        for (tab in listOf(R.id.hotFragment, R.id.searchFragment, R.id.chatsFragment, R.id.notificationsFragment, R.id.shopFragment)) {
            touch(main, tab, 3_000)
            check(main, main.resources.getResourceEntryName(tab))
        }
        touch(main, R.id.hotFragment, 3_000)
        touch(main, R.id.settings, 3_000)
        check(main, "filter")
        back(main)
        touch(main, R.id.searchFragment, 3_000)
        touch(main, R.id.iv_avatar, 3_000)
        check(main, "user")
        touch(main, R.id.settings, 3_000)
        check(main, "settings")
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    /** Checks the screen [activity] shows now and saves its picture. */
    private fun check(activity: Activity, name: String) {
        AppStart.idleFrames(500)
        val root = top(activity)
        val screen = Rect(0, 0, root.width, root.height)
        fun walk(v: View, scrolled: Boolean) {
            if (!v.isShown) return
            val control = v.isClickable || (v is TextView && v.text.isNotBlank())
            if (control) {
                val r = Rect().also { v.getGlobalVisibleRect(it) }
                val at = Rect().also { val xy = IntArray(2); v.getLocationInWindow(xy); it.set(xy[0], xy[1], xy[0] + v.width, xy[1] + v.height) }
                val label = "$name: ${label(v)}"
                when {
                    v.width == 0 || v.height == 0 -> faults += "$label is 0 px"
                    !scrolled && !screen.contains(at) -> faults += "$label is off the screen at $at"
                    v.isClickable && !r.isEmpty && points(r).none { (x, y) -> reaches(root, v, x, y) } ->
                        faults += "$label is covered by ${label(target(root, r.exactCenterX(), r.exactCenterY()))}"
                }
            }
            if (v is ViewGroup) {
                val inList = scrolled || v is RecyclerView || v is ScrollView || v is NestedScrollView || v is HorizontalScrollView || v is AbsListView
                for (i in 0 until v.childCount) walk(v.getChildAt(i), inList)
            }
        }
        val before = faults.size
        walk(root, false)
        faults.drop(before).forEach { println("fault: $it") }
        AppStart.savePng(root, File("target/walk/${++shot}-$name.png"))
    }

    /** Touches the view [id] at its centre, as a finger does, once it shows. */
    private fun touch(activity: Activity, id: Int, ms: Long = 1_500) {
        val v = AppStart.idleFramesUntil(10_000) { top(activity).findViewById<View>(id)?.takeIf { it.isShown && it.width > 0 } }
        val name = activity.resources.getResourceEntryName(id)
        checkNotNull(v) { "$name does not show" }
        val r = Rect().also { v.getGlobalVisibleRect(it) }
        assertTrue("$name is not on the screen: $r", !r.isEmpty)
        val root = top(activity)
        assertEquals("the touch on $name reaches", label(v), label(target(root, r.exactCenterX(), r.exactCenterY())?.let { ancestorOrSelf(it, v) }))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // past the app's double-tap guard
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0))
        AppStart.idle(ms)
    }

    /** The centre of [r] and the centres of its four quarters: a control takes touches if one of them reaches it. */
    private fun points(r: Rect) = listOf(2 to 2, 1 to 1, 3 to 1, 1 to 3, 3 to 3)
        .map { (i, j) -> r.left + r.width() * i / 4f to r.top + r.height() * j / 4f }

    /** The root of the window on top: a shown dialog's, else the activity's. */
    private fun top(activity: Activity): View = topDialog(activity)?.window?.decorView ?: activity.window.decorView

    private fun topDialog(activity: Activity): android.app.Dialog? =
        MainTabs.fragments(activity as FragmentActivity).filterIsInstance<DialogFragment>().mapNotNull { it.dialog }.lastOrNull { it.isShowing }

    /** Back, as the user presses it: to the dialog on top, else to the activity. */
    private fun back(activity: FragmentActivity) {
        topDialog(activity)?.onBackPressed() ?: activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(1_000)
    }

    private fun reaches(root: View, v: View, x: Float, y: Float): Boolean =
        target(root, x, y)?.let { ancestorOrSelf(it, v) === v || ancestorOrSelf(v, it) === it } ?: false

    private fun ancestorOrSelf(v: View, of: View): View? {
        var p: View? = v
        while (p != null) { if (p === of) return of; p = p.parent as? View }
        return v
    }

    /** The view that takes a touch at window point (x, y): the topmost clickable one, as ViewGroup dispatches it. */
    private fun target(v: View, x: Float, y: Float): View? {
        if (!v.isShown) return null
        val xy = IntArray(2).also { v.getLocationInWindow(it) }
        if (x < xy[0] || y < xy[1] || x >= xy[0] + v.width || y >= xy[1] + v.height) return null
        if (v is ViewGroup) {
            val children = (0 until v.childCount).map { v.getChildAt(it) }.withIndex()
                .sortedWith(compareByDescending<IndexedValue<View>> { it.value.z }.thenByDescending { it.index })
            for ((_, c) in children) target(c, x, y)?.let { return it }
        }
        return v.takeIf { it.isClickable || it.isLongClickable }
    }

    private fun label(v: View?): String = when {
        v == null -> "nothing"
        v.id != View.NO_ID -> runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("${v.id}")
        v is TextView -> "\"${v.text}\""
        else -> v.javaClass.simpleName
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
