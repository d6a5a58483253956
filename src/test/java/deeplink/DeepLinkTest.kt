package deeplink

import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import chat.BackendUser
import com.google.android.material.tabs.TabLayout
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.entity.NotificationPageType
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import com.vellazo.dating.chat.to.meet.presentation.ui.root.RootFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerone.SpecialOfferOneFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwo.SpecialOfferTwoFragment
import notification.MainTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import start.AppStart
import start.ProcessStartRunner

/** Deep links into the running app (MainActivity.onNewIntent → MainViewModel.processDeepLink), and the launcher shortcut. */
@RunWith(ProcessStartRunner::class)
class DeepLinkTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun eachDeepLinkOpensItsScreenAndAnUnknownOneIsIgnored() {
        val activity = MainTabs.launch()
        val anna = BackendUser("anna@seed.local").profile["publicId"].asString

        val chat = open(activity, "https://m.app.example/chat?id=$anna") as ChatFragment
        assertEquals(anna, chat.requireArguments().getString("publicId"))
        val profile = open(activity, "https://m.app.example/profile/$anna") as ProfileFragment
        assertEquals(anna, profile.requireArguments().getString("publicId"))
        for ((page, type) in listOf("liked" to NotificationPageType.LIKED_ME, "visited" to NotificationPageType.VISITED_MY_PROFILE,
                "matched" to NotificationPageType.MUTUAL)) {
            val notifications = open(activity, "https://m.app.example/$page") as NotificationsFragment
            assertEquals(page, type.ordinal, notifications.requireView().requireViewById<TabLayout>(R.id.tabLayout).selectedTabPosition)
        }
        val hot = open(activity, "https://m.app.example/brivofen") as HotFragment
        // A link no deep link knows leaves the screen as it is.
        assertSame(hot, open(activity, "https://m.app.example/unknown?id=$anna"))
    }

    @Test
    fun launcherShortcutOpensTheStartUpSpecialOffer() {
        MainTabs.launch().let { first ->
            // The user leaves the app; the second start activates the start-up offer.
            val instrumentation = InstrumentationRegistry.getInstrumentation()
            instrumentation.callActivityOnPause(first)
            instrumentation.callActivityOnStop(first)
            instrumentation.callActivityOnDestroy(first)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shortcut = AppStart.idleFramesUntil(40_000) {
            // Chats the account has by then get shortcuts of their own beside the offer's.
            app.getSystemService(ShortcutManager::class.java).dynamicShortcuts
                .firstOrNull { it.shortLabel == app.getString(R.string.special_offer_menu_title) }
        } ?: error("no shortcut; offer '${(app as com.vellazo.dating.chat.to.meet.App).appPreferences.mainSpecialOfferId}', shown ${MainTabs.shown(activity)}")
        // The start-up queue showed the offer's first screen; the shortcut opens the next one of its rotation.
        assertTrue(AppStart.idleFramesUntil(5_000) { MainTabs.shown(activity) as? SpecialOfferOneFragment } != null)
        // The launcher starts MainActivity with the shortcut's intent; the running one gets it.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, shortcut.intent)
        assertTrue(AppStart.idleFramesUntil(5_000) { MainTabs.shown(activity) as? SpecialOfferTwoFragment } != null)
    }

    /** Opens [link] as a tapped link does while the app runs: MainActivity (single top) gets it as a new intent. */
    private fun open(activity: FragmentActivity, link: String): Fragment? {
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity,
            MainActivity.createIntent(app, Intent(Intent.ACTION_VIEW, Uri.parse(link))))
        AppStart.idleFrames(3_000)
        return MainTabs.shown(activity).let { if (it is RootFragment) MainTabs.shownTab(activity) else it }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
