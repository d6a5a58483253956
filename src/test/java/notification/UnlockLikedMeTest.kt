/*
 * Two tests tap the first "Open for 5 coins" row on the notifications tab, whose view holds the
 * liked-me page. With the starting balance the tap opens a profile screen and leaves 95 coins, so
 * the unlock costs 5. The second test first spends the balance by sending chat messages through
 * the network component. The same tap then only shows a toast and the watch-video dialog, and the
 * row stays locked.
 */
package notification

import app.di9.AppComponentProvider
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.entity.MessageType
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoDialog
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import kotlinx.coroutines.runBlocking
import network.NetworkComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import start.AppStart
import start.ProcessStartRunner

/** Unlocking a profile on the notifications' "Liked me" tab (paidAction 201, 5 coins here). */
@RunWith(ProcessStartRunner::class)
class UnlockLikedMeTest {

    @Test
    fun unlockWithCoinsOpensTheProfile() {
        val activity = MainTabs.launch()
        val application = RuntimeEnvironment.getApplication() as App
        MainTabs.openTab(activity, R.id.notificationsFragment)
        val likedMe = MainTabs.shownTab(activity)!!.requireView()

        // viewWithText takes the topmost visible match, so the row that is tapped decides which
        // name the profile must start with.
        MainTabs.tap(MainTabs.viewWithText(likedMe, "Open for 5 coins")!!)
        val profile = MainTabs.shownTab(activity) as ProfileFragment
        assertEquals(95L, application.appPreferences.balance)
        assertTrue(MainTabs.texts(profile.requireView()).toString(), MainTabs.texts(profile.requireView()).any { it.startsWith("Anna") })
    }

    @Test
    fun unlockWithTooFewCoinsOffersToAddCoins() {
        val activity = MainTabs.launch()
        // The user's 100 coins go on two messages to Anna (50 each), sent through the app's chats.
        val application = RuntimeEnvironment.getApplication() as App
        runBlocking {
            // first throws when no like carries that user name, which fails the test before the
            // tab is opened.
            val anna = AppComponentProvider.getComponent().getDataStore().getLikes().first { it.userName == "Anna" }
            val chats = (application.networkComponent.value as NetworkComponent).settings
            // At 50 coins per message, two sends take 100 coins to 0, below the 5-coin unlock;
            // runBlocking finishes both before the tab opens.
            repeat(2) { chats.sendMessage(anna.userId, "Hi Anna", MessageType.TEXT) }
        }
        MainTabs.openTab(activity, R.id.notificationsFragment)
        val likedMe = MainTabs.shownTab(activity)!!.requireView()

        MainTabs.tap(MainTabs.viewWithText(likedMe, "Open for 5 coins")!!)
        assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast())
        // The dialog is nested rather than the shown tab, so the search covers every fragment;
        // dialog!! expects it to hold a Dialog.
        assertTrue(MainTabs.fragments(activity).any { it is WatchVideoDialog && it.dialog!!.isShowing })
        // Still locked.
        assertTrue(MainTabs.texts(likedMe).contains("Open for 5 coins"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
