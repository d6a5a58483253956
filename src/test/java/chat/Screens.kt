package chat

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.App
import org.robolectric.RuntimeEnvironment
import start.AppStart

/** Finding and tapping things on the main tabs' screens, as a user sees them. */
object Screens {

    /** The main tabs' nav host (RootFragment's nav_host_root). */
    fun tabsHost(activity: FragmentActivity): NavHostFragment {
        val root = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!
            .childFragmentManager.primaryNavigationFragment!!
        return root.childFragmentManager.findFragmentById(R.id.nav_host_root) as NavHostFragment
    }

    fun tabsNav(activity: FragmentActivity): NavController = tabsHost(activity).navController

    /** The screen on top of the main tabs' nav host (a dialog included). */
    fun shown(activity: FragmentActivity): Fragment? = tabsHost(activity).childFragmentManager.fragments.lastOrNull()

    /** Taps a bottom navigation tab. */
    fun openTab(activity: FragmentActivity, tabId: Int) {
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        bar.findViewById<View>(tabId).performClick()
        AppStart.idle(1_500)
    }

    /** Waits until the top screen is a [T] and returns it. */
    inline fun <reified T : Fragment> await(activity: FragmentActivity, ms: Long = 5_000): T =
        AppStart.idleUntil(ms) { shown(activity) as? T }
            ?: error("expected ${T::class.simpleName}, shown: ${shown(activity)}")

    /**
     * Taps a view and lets the work it starts run. The clock first moves on past the app's click
     * debounce (the looper's clock only moves when told), as time passes between a user's taps.
     */
    fun tap(view: View, ms: Long = 1_500) {
        check(view.isEnabled) { "${view.resources.getResourceEntryName(view.id)} is disabled" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        AppStart.idle(ms)
    }

    /** The list's item view at [position] (laid out first). */
    fun item(list: RecyclerView, position: Int): View {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST),
        )
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return list.layoutManager!!.findViewByPosition(position) ?: error("no item $position of ${list.adapter?.itemCount}")
    }

    /** The list's item that shows [text] (laid out first). */
    fun itemWithText(list: RecyclerView, text: String): View =
        (0 until list.adapter!!.itemCount).map { item(list, it) }.firstOrNull { text in texts(it) }
            ?: error("no item shows $text")

    private fun me() = (RuntimeEnvironment.getApplication() as App).appPreferences.observeCurrentUser().value!!.profile

    /** The signed-in user's public id and email. */
    fun myPublicId(): String = me().publicId
    fun myEmail(): String = me().email!!

    /** The texts of the view's TextViews (visible or not), in order. */
    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }
}
