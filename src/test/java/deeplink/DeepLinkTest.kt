package deeplink

import android.content.Intent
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
import notification.MainTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import start.AppStart
import start.ProcessStartRunner

/** Deep links into the running app (MainActivity.onNewIntent → MainViewModel.processDeepLink) */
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
