package reward

import android.view.View
import app.di5.ComponentHolder
import app.model2.AvailableData
import app.reward.RewardComponent
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus.EvtaRexFragment
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardFragment
import com.vellazo.dating.chat.to.meet.di.dependencies.DailyRewardSettingsRepository
import kotlinx.coroutines.runBlocking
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
import java.util.concurrent.TimeUnit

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

        // Back three days later the streak starts again at day 1, and that claim can be doubled.
        val application = RuntimeEnvironment.getApplication() as App
        val reward = (application.rewardComponent.value as RewardComponent).dailyReward
        val stored = DailyRewardSettingsRepository(application, ComponentHolder.getComponent())
        runBlocking {
            val settings = stored.getSettings()
            stored.saveSettings(settings.copy(launchTimeMillis = settings.launchTimeMillis!! - TimeUnit.DAYS.toMillis(3)))
            reward.initialize()
            reward.receiveReward(false)
        }
        assertEquals(AvailableData(isAvailable = false, isAvailable2x = true), reward.currentReward)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
