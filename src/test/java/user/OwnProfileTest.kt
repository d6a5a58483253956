/*
 * Checks the own profile screen of a freshly signed-in account against that account's stored data.
 * It shows that picking a photo from the gallery sets the avatar. It also taps each entry on the
 * screen and checks which screen opens before going back.
 */
package user

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsFragment
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsFragment
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardFragment
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.AppStart
import chat.LinuxWithDup
import start.ProcessStartRunner
import user.UserScreens.tap
import user.UserScreens.text

/** The own profile shows the account, and a picked photo becomes the avatar. */
@RunWith(ProcessStartRunner::class)
@Config(shadows = [LinuxWithDup::class])
class OwnProfileTest {

    @Test
    fun ownProfileShowsTheAccountAndAPickedPhotoBecomesTheAvatar() {
        val activity = AppStart.launchSignedIn()
        var user = UserScreens.openOwnProfile(activity)
        // Reads the current user that the app keeps in its preferences, the same source the
        // profile screen shows.
        val current = (RuntimeEnvironment.getApplication() as App).appPreferences.observeCurrentUser()
        val name = current.value!!.profile.userName
        // Name and age appear together on one line; the account signed up here is 30.
        assertEquals("$name, 30", text(user, R.id.tv_name))
        assertEquals("100", text(user, R.id.tv_balance))
        // orEmpty treats a missing photo id the same as an empty one: the account starts without
        // an avatar.
        assertEquals("", current.value!!.profile.photoId.orEmpty())
        assertEquals(null, user.requireView().findViewById<ImageView>(R.id.iv_avatar).backgroundTintList)

        // Add photo -> Gallery -> a picked JPEG: uploaded (the first photo is the avatar), then the editor opens.
        UserScreens.addPhotoFromProfile(activity, user)
        // Polls the stored user until the upload sets a non-empty photo id.
        val photoId = AppStart.idleUntil(5_000) { current.value!!.profile.photoId?.takeIf { it.isNotEmpty() } }
        assertNotNull("the picked photo is the avatar", photoId)

        activity.onBackPressedDispatcher.onBackPressed()
        user = UserScreens.waitFor<UserFragment>(activity)
        AppStart.idle(1_000)
        assertNotNull(user.requireView().findViewById<ImageView>(R.id.iv_avatar).backgroundTintList)
    }

    @Test
    fun eachEntryOfTheOwnProfileOpensItsScreen() {
        val activity = AppStart.launchSignedIn()
        // Each entry's view id is paired with the fragment class that tapping it should show.
        val entries: List<Pair<Int, Class<out Fragment>>> = listOf(
            R.id.b_add_balance to ShopFragment::class.java,
            R.id.ll_messages to ChatsFragment::class.java,
            R.id.ll_liked_me to NotificationsFragment::class.java,
            R.id.ll_daily_reward to DailyRewardFragment::class.java,
        )
        var user = UserScreens.openOwnProfile(activity)
        for ((id, screen) in entries) {
            tap(user, id, 1_500)
            val shown = UserScreens.shown(activity)
            // The failure message names the view's resource entry, so a wrong screen says which
            // entry opened it.
            assertTrue("${activity.resources.getResourceEntryName(id)} opened $shown", screen.isInstance(shown))
            activity.onBackPressedDispatcher.onBackPressed()
            // The type argument is inferred from user, so this waits for UserFragment again before
            // the next entry is tapped.
            user = UserScreens.waitFor(activity)
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
