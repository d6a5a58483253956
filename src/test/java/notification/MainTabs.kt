package notification

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import com.vellazo.dating.chat.to.meet.presentation.ui.root.RootFragment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import start.AppStart

/** The signed-in start up to the main tabs, and what the notification tests look for on screen. */
object MainTabs {

    /** The signed-in start (AppStart.launchSignedIn) on the main tabs, their first tab loaded. */
    fun launch(): MainActivity {
        val activity = AppStart.launchSignedIn()
        checkNotNull(shown(activity) as? RootFragment) { "main tabs: ${shown(activity)}" }
        AppStart.idle(1_000)
        return activity
    }

    /**
     * Opens the interactive tab. RootFragment hides its menu item, so it is selected the way the
     * app's tab selection does it, through the bottom navigation.
     */
    fun openInteractive(activity: FragmentActivity) {
        activity.requireViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.interactiveFragment
        AppStart.idle(3_000)
    }

    /** Taps a bottom-navigation tab and lets its screen load. */
    fun openTab(activity: FragmentActivity, tabId: Int) = tap(activity.requireViewById(tabId))

    /**
     * Taps [view] a second after the last tap (the app drops taps closer than half a second, by
     * the clock that only moves when told) and lets the work it starts finish.
     */
    fun tap(view: View, ms: Long = 3_000) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        AppStart.idle(ms)
    }

    /** The screen shown in MainActivity's nav host. */
    fun shown(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_main)?.childFragmentManager?.primaryNavigationFragment

    /** The screen shown in the main tabs' own nav host. */
    fun shownTab(activity: FragmentActivity): Fragment? =
        (shown(activity) as? RootFragment)?.childFragmentManager?.findFragmentById(R.id.nav_host_root)
            ?.childFragmentManager?.primaryNavigationFragment

    /** Every fragment in the activity, nested ones included. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        val all = ArrayList<Fragment>()
        fun walk(fm: FragmentManager) = fm.fragments.forEach { all += it; walkChildren(it, all) }
        walk(activity.supportFragmentManager)
        return all
    }

    private fun walkChildren(f: Fragment, into: MutableList<Fragment>) {
        if (!f.isAdded) return
        f.childFragmentManager.fragments.forEach { into += it; walkChildren(it, into) }
    }

    /** The visible texts under [root], top to bottom. */
    fun texts(root: View): List<String> {
        val texts = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return texts
    }

    /** The toolbar's navigation button (the view carrying its navigation content description). */
    fun navigationButton(toolbar: Toolbar): View {
        val found = ArrayList<View>()
        toolbar.findViewsWithText(found, toolbar.navigationContentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        return found.first()
    }

    /** The first visible view under [root] showing exactly [text]. */
    fun viewWithText(root: View, text: String): View? {
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
