package media

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.chat.list.WantChatItem
import app.navigation3.MediaAction
import app.ui.base.BaseDiffListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsFragment
import com.vellazo.dating.chat.to.meet.entity.MessageType
import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.media.internal.presentation.ui.media.MediaFragment
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoDialog
import kotlinx.coroutines.runBlocking
import network.NetworkComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import start.AppStart
import start.ProcessStartRunner
import user.UserScreens

/** Job 22: another person's video is unlocked on the media screen with coins (paidAction 205). */
@RunWith(ProcessStartRunner::class)
class UnlockVideoTest {

    @Test
    fun aVideoIsUnlockedWithCoins() {
        val activity = AppStart.launchSignedIn()
        val balance = (RuntimeEnvironment.getApplication() as App).appPreferences.balanceAsFlow
        val media = openVideos(activity)
        AppStart.idleUntil(5_000) { UserScreens.text(media, R.id.tv_video_count).takeIf { it == "1/2" } }
        assertEquals("1/2", UserScreens.text(media, R.id.tv_video_count))
        var video = page(media)
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.b_open).visibility)
        assertEquals(false, video.findViewById<View>(R.id.ib_play).isEnabled)
        val blocked = AppStart.idleUntil(5_000) { thumbnail(video) }!!
        // Measured now: Glide reuses a bitmap it no longer shows.
        val blockedEdge = sharpestEdge(blocked)

        video.findViewById<View>(R.id.b_open).performClick()
        AppStart.idleUntil(5_000) { page(media).takeIf { it.findViewById<View>(R.id.b_open).visibility == View.GONE } }
        video = page(media)
        assertEquals(View.GONE, video.findViewById<View>(R.id.b_open).visibility)
        assertEquals(true, video.findViewById<View>(R.id.ib_play).isEnabled)
        assertEquals(95, balance.value.toInt())
        // The blocked thumbnail is the blurred one (BlurTransformation): its sharpest edge is far
        // softer than the unlocked poster's.
        val unlocked = AppStart.idleUntil(5_000) { thumbnail(video)?.takeIf { it !== blocked } }!!
        assertTrue(blockedEdge * 2 < sharpestEdge(unlocked))
    }

    @Test
    fun anUnlockWithTooFewCoinsOffersTheRewardedVideo() {
        val activity = AppStart.launchSignedIn()
        val app = RuntimeEnvironment.getApplication() as App
        // The account's 100 coins go on two text messages (50 each) through the app's chat data.
        val person = wantsToChat(activity)
        runBlocking {
            repeat(2) { (app.networkComponent.value as NetworkComponent).settings.sendMessage(person.userId, "Hi!", MessageType.TEXT) }
        }
        AppStart.idle(1_000)

        val media = openVideos(activity)
        page(media).findViewById<View>(R.id.b_open).performClick()
        val dialog = AppStart.idleUntil(5_000) {
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager.fragments
                .firstOrNull { it is WatchVideoDialog }
        }
        assertNotNull("the rewarded video is offered", dialog)
        assertEquals(View.VISIBLE, page(media).findViewById<View>(R.id.b_open).visibility)
    }

    @Test
    fun glideUsesTheAppsModule() {
        AppStart.launchSignedIn()
        val loaders = Glide.get(RuntimeEnvironment.getApplication()).registry.getModelLoaders(GlideUrl("http://127.0.0.1/x.jpg"))
        assertTrue("$loaders", loaders.any { it is OkHttpUrlLoader })
    }

    /** The bitmap the page's thumbnail shows, once Glide has set one. */
    private fun thumbnail(video: View): Bitmap? =
        ((video.findViewById<ImageView>(R.id.iv_thumbnail).drawable) as? BitmapDrawable)?.bitmap

    companion object {
        /**
         * The media screen of the first person who wants to chat (Chats tab), opened with the
         * directions a profile's video sends (MediaAction): the profile screen itself is issue 14's.
         */
        fun openVideos(activity: FragmentActivity): MediaFragment {
            val person = wantsToChat(activity)
            UserScreens.shown(activity)!!.findNavController().navigate(MediaAction(person.publicId, null, "userprofile"))
            AppStart.idle(1_500)
            return UserScreens.waitFor(activity)
        }

        /** The first person who wants to chat, from the Chats tab's list. */
        fun wantsToChat(activity: FragmentActivity): Profile {
            UserScreens.tapTab(activity, R.id.chatsFragment)
            val chats = UserScreens.waitFor<ChatsFragment>(activity)
            val wantChat = chats.requireView().findViewById<RecyclerView>(R.id.rv_want_chat).adapter as BaseDiffListAdapter<*>
            return (AppStart.idleUntil(5_000) { wantChat.currentList.firstOrNull() } as WantChatItem).profile
        }

        /** The largest brightness step between horizontally neighbouring pixels. */
        fun sharpestEdge(bitmap: Bitmap): Int {
            fun brightness(x: Int, y: Int) = bitmap.getPixel(x, y).let { Color.red(it) + Color.green(it) + Color.blue(it) }
            return (0 until bitmap.height).maxOf { y -> (1 until bitmap.width).maxOf { x -> kotlin.math.abs(brightness(x, y) - brightness(x - 1, y)) } }
        }

        /** The media page on show. */
        fun page(media: MediaFragment): View {
            val pager = media.requireView().findViewById<ViewPager2>(R.id.vp_album)
            val rows = pager.getChildAt(0) as RecyclerView
            return AppStart.idleUntil(3_000) { rows.layoutManager!!.findViewByPosition(pager.currentItem) }!!
        }

        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
