/*
 * Covers unlocking another person's video with coins, reached through search, Anna's profile and
 * the first Open on it (openVideos). The first test sees the locked page with Open shown and play
 * disabled. It measures the blurred thumbnail, taps Open, and expects play enabled, the balance
 * down from 100 to 95 and a sharper poster. The second test first spends every coin from a second
 * session of the same account, then expects the rewarded-video dialog while the video stays
 * locked. The third checks that Glide's registry has the OkHttp URL loader. The companion helpers
 * are public, so other test classes can reuse them, and page re-finds the shown page after each
 * change.
 */
package media

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import chat.BackendUser
import chat.Screens
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.media.internal.presentation.ui.media.MediaFragment
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoDialog
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import search.Screen
import start.AppStart
import start.ProcessStartRunner
import user.UserScreens

/** Another person's video, opened from her profile, is unlocked with coins (paidAction 205). */
@RunWith(ProcessStartRunner::class)
class UnlockVideoTest {

    @Test
    fun aVideoIsUnlockedWithCoins() {
        val activity = AppStart.launchSignedIn()
        // The balance flow is kept and read again after the unlock.
        val balance = (RuntimeEnvironment.getApplication() as App).appPreferences.balanceAsFlow
        val media = openVideos(activity)
        // "1/2" shows that the first of Anna's two videos is on screen.
        AppStart.idleUntil(5_000) { UserScreens.text(media, R.id.tv_video_count).takeIf { it == "1/2" } }
        assertEquals("1/2", UserScreens.text(media, R.id.tv_video_count))
        var video = page(media)
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.b_open).visibility)
        assertEquals(false, video.findViewById<View>(R.id.ib_play).isEnabled)
        // !! fails the test if Glide has set no bitmap within 5 s.
        val blocked = AppStart.idleUntil(5_000) { thumbnail(video) }!!
        // Measured now: Glide reuses a bitmap it no longer shows.
        val blockedEdge = sharpestEdge(blocked)

        video.findViewById<View>(R.id.b_open).performClick()
        // The unlock rebinds the page, so it is found again rather than the old view kept.
        AppStart.idleUntil(5_000) { page(media).takeIf { it.findViewById<View>(R.id.b_open).visibility == View.GONE } }
        video = page(media)
        assertEquals(View.GONE, video.findViewById<View>(R.id.b_open).visibility)
        assertEquals(true, video.findViewById<View>(R.id.ib_play).isEnabled)
        // 100 coins at the start less 5 for the unlock gives 95.
        assertEquals(95, balance.value.toInt())
        // The blocked thumbnail is the blurred one (BlurTransformation): its sharpest edge is far
        // softer than the unlocked poster's.
        val unlocked = AppStart.idleUntil(5_000) { thumbnail(video)?.takeIf { it !== blocked } }!!
        // The unlocked bitmap is a new one (not the same object), and its sharpest edge must be
        // more than twice the blurred one; a blurred edge of 40, for example, needs more than 80.
        assertTrue(blockedEdge * 2 < sharpestEdge(unlocked))
    }

    @Test
    fun anUnlockWithTooFewCoinsOffersTheRewardedVideo() {
        val activity = AppStart.launchSignedIn()
        spendAllCoins(activity)
        val media = openVideos(activity)
        page(media).findViewById<View>(R.id.b_open).performClick()
        val dialog = AppStart.idleUntil(5_000) {
            // The dialog sits among nav_host_main's child fragments, not in the tabs' nav host.
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager.fragments
                .firstOrNull { it is WatchVideoDialog }
        }
        assertNotNull("the rewarded video is offered", dialog)
        // Open is still visible: the tap without coins unlocked nothing.
        assertEquals(View.VISIBLE, page(media).findViewById<View>(R.id.b_open).visibility)
    }

    @Test
    fun glideUsesTheAppsModule() {
        AppStart.launchSignedIn()
        // Only the loaders registered for a GlideUrl are listed; the URL itself is never fetched.
        val loaders = Glide.get(RuntimeEnvironment.getApplication()).registry.getModelLoaders(GlideUrl("http://127.0.0.1/x.jpg"))
        assertTrue("$loaders", loaders.any { it is OkHttpUrlLoader })
    }

    /** The bitmap the page's thumbnail shows, once Glide has set one. */
    private fun thumbnail(video: View): Bitmap? =
        ((video.findViewById<ImageView>(R.id.iv_thumbnail).drawable) as? BitmapDrawable)?.bitmap

    companion object {
        /**
         * The account's 100 coins go on two text messages to Anna (50 each), sent from another
         * session of the same account.
         */
        fun spendAllCoins(activity: FragmentActivity) {
            // Anna's publicId is taken from the profiles the search screen has loaded.
            val anna = Screen.openSearch(activity).viewModel.searchMediator.profiles.value.first { it.userName == "Anna" }.publicId
            // A second server session of the signed-in account, so its spending shows on the app's
            // balance.
            val me = BackendUser(Screens.myEmail(), "secret1")
            // Two text messages at 50 coins each take the balance from 100 to 0.
            repeat(2) { me.send(anna, "Hi!", "0") }
            // The server confirms the balance is 0.
            assertEquals(0, me.balance())
        }

        /**
         * [name]'s profile, opened from the search results as a user would (the Search tab, her card),
         * once it shows.
         */
        fun openProfile(activity: FragmentActivity, name: String = "Anna"): ProfileFragment {
            Screen.openSearch(activity)
            // Taps the card whose text starts with the name and a comma, as in "Anna, 27".
            Screen.tap(activity, "$name, ")
            // Polls up to 20 s for the profile page whose state has loaded.
            return AppStart.idleFramesUntil(20_000) { Screen.profilePage(activity)?.takeIf { it.profileViewModel.profileState.value != null } }
                ?: error("$name's profile did not show")
        }

        /** The media screen of Anna's videos: her profile, then the first video's Open on it. */
        fun openVideos(activity: FragmentActivity): MediaFragment {
            val profile = openProfile(activity)
            val rows = profile.requireView().findViewById<RecyclerView>(R.id.rv_profile)
            // Only rows laid out as children are searched; the first of them with an Open button
            // is used.
            val open = AppStart.idleFramesUntil(5_000) {
                (0 until rows.childCount).asSequence().mapNotNull { rows.getChildAt(it).findViewById<View>(R.id.b_open) }.firstOrNull()
            } ?: error("no video on the profile")
            open.performClick()
            AppStart.idleFrames(1_500)
            // Waits for the media screen the tap opens.
            return UserScreens.waitFor(activity)
        }

        /** The largest brightness step between horizontally neighbouring pixels. */
        fun sharpestEdge(bitmap: Bitmap): Int {
            // Brightness is red plus green plus blue, from 0 to 765.
            fun brightness(x: Int, y: Int) = bitmap.getPixel(x, y).let { Color.red(it) + Color.green(it) + Color.blue(it) }
            // The largest absolute step over all rows, for example neighbours of 300 and 120 give
            // 180. The bitmap must be at least 2 pixels wide, since maxOf throws on an empty
            // range.
            return (0 until bitmap.height).maxOf { y -> (1 until bitmap.width).maxOf { x -> kotlin.math.abs(brightness(x, y) - brightness(x - 1, y)) } }
        }

        /** The media page on show. */
        fun page(media: MediaFragment): View {
            val pager = media.requireView().findViewById<ViewPager2>(R.id.vp_album)
            // ViewPager2's first child is its inner RecyclerView, which holds the page views.
            val rows = pager.getChildAt(0) as RecyclerView
            // !! fails if the current item has no laid-out view within 3 s.
            return AppStart.idleUntil(3_000) { rows.layoutManager!!.findViewByPosition(pager.currentItem) }!!
        }

        /**
         * Runs once before any test in the class, so all three share one backend.
         */
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
