package notification

import android.view.View
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus.EvtaRexFragment
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardFragment
import com.vellazo.dating.chat.to.meet.data.agreement.store.AgreementPreferencesImpl
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import start.AppStart
import start.ProcessStartRunner

/**
 * The rewarded video for coins (AdRewardedManagerImpl over the MaxRewardedAd stand-in), as the
 * signed-in start's daily reward asks for it before crediting its coins (saveBonuses).
 */
@RunWith(ProcessStartRunner::class)
class RewardedVideoTest {

    @Test
    fun theVideoWatchedToTheEndCreditsTheCoins() {
        AppStart.signUp()
        AgreementPreferencesImpl(RuntimeEnvironment.getApplication()).isAgreementApplied = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val daily = AppStart.idleUntil(40_000) { MainTabs.shown(activity) as? DailyRewardFragment }!!
        AppStart.idle(1_000)
        val preferences = (RuntimeEnvironment.getApplication() as App).appPreferences
        assertEquals(100L, preferences.balance)

        // No ad is loaded before the first ask: that one starts loading it and says so.
        MainTabs.tap(daily.requireView().requireViewById<View>(R.id.b_get_reward))
        assertEquals("Can't show the ad, try again later", ShadowToast.getTextOfLatestToast())
        assertEquals(100L, preferences.balance)

        // Now the ad is ready: it plays to the end, and day 1's 10 coins are credited.
        MainTabs.tap(daily.requireView().requireViewById<View>(R.id.b_get_reward))
        assertEquals(110L, preferences.balance)
        assertTrue(MainTabs.shown(activity) is EvtaRexFragment)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
