package notification

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.NotificationPageType
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsFragment
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppStart
import start.ProcessStartRunner

/** The notifications tab from the signed-in start, against the backend stand-in. */
@RunWith(ProcessStartRunner::class)
class NotificationTabsTest {

    @Test
    fun tabsListWhoLikedVisitedAndMatchedWithNewItemsCounted() {
        val activity = MainTabs.launch()
        MainTabs.openTab(activity, R.id.notificationsFragment)
        val screen = MainTabs.shownTab(activity) as NotificationsFragment
        val tabs = screen.requireView().requireViewById<TabLayout>(R.id.tabLayout)

        // The stand-in's Anna, Tom and Sofia like every newcomer and visit them: three locked rows
        // on "Liked me", and the first two tabs count three new items each.
        val likedMe = page(screen, NotificationPageType.LIKED_ME)
        val rows = MainTabs.texts(likedMe.requireView())
        assertTrue(rows.toString(), rows.containsAll(listOf("Anna, 27", "Tom, 29")))
        assertTrue(rows.toString(), rows.contains("Open for 5 coins"))
        assertEquals("3", badge(tabs, 0))
        assertEquals("3", badge(tabs, 1))

        tabs.getTabAt(NotificationPageType.VISITED_MY_PROFILE.ordinal)!!.view.performClick()
        AppStart.idle(3_000)
        val visitors = MainTabs.texts(page(screen, NotificationPageType.VISITED_MY_PROFILE).requireView())
        // Latest visitor first; the rows on screen are unlocked.
        assertTrue(visitors.toString(), visitors.containsAll(listOf("Sofia, 42", "Tom, 29")))
        assertTrue(visitors.toString(), "Open for 5 coins" !in visitors)

        // Nobody liked yet: "I like" shows its empty state.
        tabs.getTabAt(NotificationPageType.LIST_OF_USERS_YOU_LIKED.ordinal)!!.view.performClick()
        AppStart.idle(3_000)
        val iLike = page(screen, NotificationPageType.LIST_OF_USERS_YOU_LIKED).requireView()
        assertTrue(iLike.findViewById<android.view.View>(R.id.b_find_match).isShown)
    }

    private fun page(screen: NotificationsFragment, type: NotificationPageType) =
        screen.childFragmentManager.fragments.filterIsInstance<NotificationTabFragment>().first { it.pageType == type }

    private fun badge(tabs: TabLayout, index: Int): String? =
        tabs.getTabAt(index)?.customView?.findViewById<TextView>(R.id.tv_badge)?.takeIf { it.isShown }?.text?.toString()

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
