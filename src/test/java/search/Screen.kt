package search

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.valrovio.chat.to.flirt.R
import androidx.viewpager2.widget.ViewPager2
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchFragment
import org.robolectric.Shadows.shadowOf
import start.AppStart

/** What a user does on the search screens, for the search tests (taps go through Compose semantics). */
object Screen {

    /** The main tabs' nav host (RootFragment's nav_host_root). */
    fun tabsHost(activity: FragmentActivity): NavHostFragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.findFragmentById(R.id.nav_host_root) as NavHostFragment

    /** The screen shown in the main tabs. */
    fun shownTab(activity: FragmentActivity): Fragment? = tabsHost(activity).childFragmentManager.primaryNavigationFragment

    /** The profile page the search profile pager shows (FragmentStateAdapter tags its pages "f" and their position). */
    fun profilePage(activity: FragmentActivity): ProfileFragment? {
        val pager = shownTab(activity) as? SearchProfileFragment ?: return null
        val page = pager.view?.findViewById<ViewPager2>(R.id.vp_profiles)?.currentItem ?: return null
        return pager.childFragmentManager.findFragmentByTag("f$page") as ProfileFragment?
    }

    /** Taps the Search tab of the bottom navigation and waits until its first cards show. */
    fun openSearch(activity: FragmentActivity): SearchFragment {
        activity.findViewById<View>(R.id.searchFragment).performClick()
        AppStart.idleFramesUntil(15_000) { cardNames(activity).ifEmpty { null } }
        return shownTab(activity) as SearchFragment
    }

    /** The names on the profile cards shown ("Anna, 27" gives Anna). */
    fun cardNames(activity: FragmentActivity): List<String> =
        AppStart.semantics(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .map { AppStart.texts(it) }.filter { it.matches(Regex(".+, \\d+")) }.map { it.substringBefore(", ") }

    /** The clickable Compose node whose text contains [text], if one shows. */
    fun node(activity: FragmentActivity, text: String): SemanticsNode? =
        AppStart.semantics(activity).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && text in AppStart.texts(it) }

    /** Taps the clickable Compose node whose text contains [text]; fails when none shows. */
    fun tap(activity: FragmentActivity, text: String) {
        check(AppStart.click(node(activity, text) ?: error("nothing to tap reads \"$text\""))) { "\"$text\" is not clickable" }
    }

    /** Scrolls the search results as far down as they go (the grid's scroll action, as accessibility scrolls). */
    fun scrollToEnd(activity: FragmentActivity) = scrollBy(activity, 100_000f)

    /** Scrolls the search results back to the top. */
    fun scrollToTop(activity: FragmentActivity) = scrollBy(activity, -100_000f)

    private fun scrollBy(activity: FragmentActivity, y: Float) {
        val grid = AppStart.semantics(activity).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
        grid.config[SemanticsActions.ScrollBy].action!!(0f, y)
        AppStart.idleFrames(1_000)
    }

    /**
     * Runs the main looper one task at a time until [done] gives a value: a step smaller than a frame,
     * to see a navigation before the screen it opens is built.
     */
    fun <T> stepUntil(done: () -> T?): T? {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(2_000) {
            done()?.let { return it }
            looper.runOneTask()
        }
        return done()
    }
}
