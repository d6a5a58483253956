package reward

import android.view.View
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus.EvtaRexFragment
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardFragment
import notification.MainTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import start.AppStart
import start.ProcessStartRunner

/**
 * The daily reward from the interactive tab: the day's coins after a rewarded video, doubled on the
 * bonus screen after a second one (saveBonuses), and not again the same day.
 */
@RunWith(ProcessStartRunner::class)
class DailyRewardTest {

    @Test
    fun theRewardIsDoubledOnceAndNotClaimedTwiceADay() {
        val activity = MainTabs.launch()
        val preferences = (RuntimeEnvironment.getApplication() as App).appPreferences
        MainTabs.openInteractive(activity)
        val interactive = MainTabs.shownTab(activity)!!.requireView()
        MainTabs.tap(MainTabs.viewWithText(interactive, "Daily reward")!!.parent as View)
        val daily = MainTabs.shownTab(activity) as DailyRewardFragment
        // The first ask only starts loading the ad; the second plays it and credits day 1's 10 coins.
        MainTabs.tap(daily.requireView().requireViewById(R.id.b_get_reward))
        MainTabs.tap(daily.requireView().requireViewById(R.id.b_get_reward))
        assertEquals(110L, preferences.balance)

        // The bonus screen doubles it after another video.
        val bonus = MainTabs.shownTab(activity) as EvtaRexFragment
        MainTabs.tap(bonus.requireView().requireViewById(R.id.b_get_reward))
        assertEquals(120L, preferences.balance)

        // Back on the daily reward the same day: nothing more to claim.
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(2_000)
        MainTabs.tap(MainTabs.viewWithText(MainTabs.shownTab(activity)!!.requireView(), "Daily reward")!!.parent as View)
        val again = MainTabs.shownTab(activity) as DailyRewardFragment
        val button = again.requireView().requireViewById<View>(R.id.b_get_reward)
        assertFalse(button.isEnabled)
        MainTabs.tap(button)
        assertEquals(120L, preferences.balance)
        assertTrue(MainTabs.shownTab(activity) is DailyRewardFragment)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
