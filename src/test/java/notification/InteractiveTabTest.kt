/*
 * One test drives the signed-in main tabs through the interactive tab. It opens the tab and checks
 * that its daily-reward entry is visible. It then taps the toolbar's navigation button to reach
 * the notifications screen, goes back, and taps the daily-reward row. Each MainTabs step idles
 * afterwards, so shownTab sees the screen the step led to.
 */
package notification

import androidx.appcompat.widget.Toolbar
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardFragment
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveFragment
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import start.AppStart
import start.ProcessStartRunner

/** The interactive tab (MainTabs.openInteractive), and where it leads: the notifications, the daily reward. */
@RunWith(ProcessStartRunner::class)
class InteractiveTabTest {

    @Test
    fun interactiveTabLeadsToTheNotificationsAndTheDailyReward() {
        val activity = MainTabs.launch()
        val preferences = (RuntimeEnvironment.getApplication() as App).appPreferences
        MainTabs.openInteractive(activity)
        val interactive = MainTabs.shownTab(activity) as InteractiveFragment
        assertTrue(MainTabs.texts(interactive.requireView()).contains("Daily reward"))

        // Its toolbar's notifications button opens them and marks the notifications tab opened.
        assertFalse(preferences.isNotificationTabOpenedAsFlow.value)
        // The notifications button has no id of its own here: navigationButton finds it by the
        // toolbar's navigation content description.
        val toolbar = interactive.requireView().requireViewById<Toolbar>(R.id.toolbar)
        MainTabs.tap(MainTabs.navigationButton(toolbar))
        assertTrue(MainTabs.shownTab(activity) is NotificationsFragment)
        assertTrue(preferences.isNotificationTabOpenedAsFlow.value)

        activity.onBackPressedDispatcher.onBackPressed()
        // The two seconds let the back navigation settle, so shownTab returns the interactive
        // fragment again rather than the notifications screen.
        AppStart.idle(2_000)
        val back = MainTabs.shownTab(activity) as InteractiveFragment
        // viewWithText returns null when the text is hidden, which fails the test at the !!; the
        // click goes to the text's parent view.
        MainTabs.tap(MainTabs.viewWithText(back.requireView(), "Daily reward")!!.parent as android.view.View)
        assertTrue(MainTabs.shownTab(activity) is DailyRewardFragment)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
