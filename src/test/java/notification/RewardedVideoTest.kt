package notification

import android.view.View
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus.EvtaRexFragment
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import start.AppStart
import start.ProcessStartRunner

/**
 * The rewarded video for coins (AdRewardedManagerImpl over the MaxRewardedAd stand-in), as the daily
 * reward the interactive tab opens asks for it before crediting its coins (saveBonuses).
 */
@RunWith(ProcessStartRunner::class)
class RewardedVideoTest {

    @Test
    fun theVideoWatchedToTheEndCreditsTheCoins() {
        val activity = MainTabs.launch()
        val preferences = (RuntimeEnvironment.getApplication() as App).appPreferences
        MainTabs.openInteractive(activity)
        MainTabs.tap(MainTabs.viewWithText(MainTabs.shownTab(activity)!!.requireView(), "Daily reward")!!.parent as View)
        val daily = MainTabs.shownTab(activity) as DailyRewardFragment
        assertEquals(100L, preferences.balance)

        // No ad is loaded before the first ask: that one starts loading it and says so.
        MainTabs.tap(daily.requireView().requireViewById<View>(R.id.b_get_reward))
        assertEquals("Can't show the ad, try again later", ShadowToast.getTextOfLatestToast())
        assertEquals(100L, preferences.balance)

        // Now the ad is ready: it plays to the end, and day 1's 10 coins are credited.
        MainTabs.tap(daily.requireView().requireViewById<View>(R.id.b_get_reward))
        assertEquals(110L, preferences.balance)
        assertTrue(MainTabs.shownTab(activity) is EvtaRexFragment)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
