package profile

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoDialog
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumFragment
import media.UnlockVideoTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import start.AppStart
import start.ProcessStartRunner
import user.UserScreens

/**
 * Another person's locked photo, opened from her profile, is unlocked in the album with coins
 * (paidAction 202); with too few coins the watch-video dialog is offered instead.
 */
@RunWith(ProcessStartRunner::class)
// Native graphics: the album's centre crop draws through a Canvas, which legacy graphics leave blank.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UnlockPhotoAlbumTest {

    @Test
    fun aLockedPhotoIsUnlockedWithCoins() {
        val activity = AppStart.launchSignedIn()
        val balance = (RuntimeEnvironment.getApplication() as App).appPreferences.balanceAsFlow
        val album = openAlbum(activity)
        assertEquals("2/2", UserScreens.text(album, R.id.tv_image_count))

        // The second photo is locked (the viewer has fewer than three photos), shown blurred.
        val block = AppStart.idleUntil(5_000) { page(album)?.findViewById<View>(R.id.upload_block)?.takeIf { it.isShown } }!!
        val blurred = AppStart.idleUntil(5_000) { photo(album) }!!
        // Measured now: Glide reuses a bitmap it no longer shows.
        val blurredEdge = UnlockVideoTest.sharpestEdge(blurred)
        block.findViewById<View>(R.id.b_open).performClick()
        AppStart.idleUntil(5_000) { page(album)?.findViewById<View>(R.id.upload_block)?.takeIf { !it.isShown } }
        assertEquals(View.GONE, page(album)!!.findViewById<View>(R.id.upload_block).visibility)
        assertEquals(95, balance.value.toInt())
        val sharp = AppStart.idleUntil(5_000) { photo(album)?.takeIf { it !== blurred } }!!
        // Unlocked, the photo shows without the blur (BlurTransformation): its edges are far sharper.
        assertTrue(blurredEdge * 2 < UnlockVideoTest.sharpestEdge(sharp))
    }

    @Test
    fun anUnlockWithTooFewCoinsOffersTheWatchVideoDialogWhoseResultTriesAgain() {
        val activity = AppStart.launchSignedIn()
        UnlockVideoTest.spendAllCoins(activity)

        val album = openAlbum(activity)
        AppStart.idleUntil(5_000) { page(album)?.findViewById<View>(R.id.upload_block)?.takeIf { it.isShown } }!!
            .findViewById<View>(R.id.b_open).performClick()
        val dialog = AppStart.idleUntil(5_000) { watchVideoDialog(activity) }!!
        assertTrue(page(album)!!.findViewById<View>(R.id.upload_block).isShown)

        // Closed, then the dialog's result under the album's key: the unlock runs again and, still
        // without coins, offers the dialog again.
        dialog.requireView().findViewById<View>(R.id.ib_close).performClick()
        AppStart.idleUntil(3_000) { true.takeIf { watchVideoDialog(activity) == null } }
        album.viewModel.navigationManager.navigate("REQUEST_KEY_WATCH_DIALOG_PHOTO_ALBUM_VIEW_MODEL")
        assertNotNull(AppStart.idleUntil(5_000) { watchVideoDialog(activity) })
    }

    /** Anna's profile, then her second photo, which opens the album there. */
    private fun openAlbum(activity: FragmentActivity): PhotoAlbumFragment {
        UnlockVideoTest.openProfile(activity).requireView().findViewById<View>(R.id.iv_second).performClick()
        AppStart.idleFrames(1_500)
        val album = UserScreens.waitFor<PhotoAlbumFragment>(activity)
        AppStart.idleUntil(5_000) { UserScreens.text(album, R.id.tv_image_count).takeIf { it == "2/2" } }
        return album
    }

    /** The watch-video dialog over the main screens, if it shows. */
    private fun watchVideoDialog(activity: FragmentActivity): WatchVideoDialog? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager.fragments
            .firstOrNull { it is WatchVideoDialog } as WatchVideoDialog?

    /** The album page on show. */
    private fun page(album: PhotoAlbumFragment): View? {
        val pager = album.requireView().findViewById<ViewPager2>(R.id.vp_album)
        return (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(pager.currentItem)
    }

    /** The bitmap the page on show displays, once Glide has set one. */
    private fun photo(album: PhotoAlbumFragment): Bitmap? =
        (page(album)?.findViewById<ImageView>(R.id.image)?.drawable as? BitmapDrawable)?.bitmap

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
