/*
 * Exercises the own photo album in the signed-in app. Seven photos are added through the profile,
 * then opened from the editor's last slot. The second photo is made the avatar, deleted through
 * the album menu, and a new gallery pick is uploaded. Every step waits on the album view model's
 * state, so each check follows the server's answer and not just the tap.
 */
package user

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu.PhotoAlbumMenuFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photos.PhotosFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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

/** The own photos: all of them listed, one made the avatar, one deleted, one uploaded. */
@RunWith(ProcessStartRunner::class)
@Config(shadows = [LinuxWithDup::class])
class PhotosTest {

    @Test
    fun photosAreListedMadeAvatarDeletedAndUploaded() {
        val activity = AppStart.launchSignedIn()
        val current = (RuntimeEnvironment.getApplication() as App).appPreferences.observeCurrentUser()
        // Seven photos picked at once: more than the editor's six slots.
        val edit = UserScreens.addPhotoFromProfile(activity, UserScreens.openOwnProfile(activity), count = 7)
        // The photo count text fills in only once the uploads are listed, so later slots are
        // ready.
        AppStart.idleUntil(5_000) { text(edit, R.id.tv_photo_count).takeIf { it.isNotEmpty() } }

        // The last slot lists them all; the second opens in the album.
        tap(edit, R.id.fl_image_6, 1_500)
        val photos = UserScreens.waitFor<PhotosFragment>(activity)
        val list = photos.requireView().findViewById<RecyclerView>(R.id.rv_photos)
        assertEquals(7, list.adapter!!.itemCount)
        // Scrolls one screen height so that the row at position 1 is laid out and can be found.
        list.scrollBy(0, list.height)
        AppStart.idleUntil(3_000) { list.layoutManager!!.findViewByPosition(1) }!!.performClick()
        AppStart.idle(1_500)
        val album = UserScreens.waitFor<EditPhotoAlbumFragment>(activity)
        // The counter is one-based, so photo index 1 of seven shows "2/7".
        AppStart.idleUntil(3_000) { text(album, R.id.tv_image_count).takeIf { it == "2/7" } }
        assertEquals("2/7", text(album, R.id.tv_image_count))

        // Make it the avatar.
        val second = album.viewModel.state.value!!.photos[1]
        // The chosen photo must not already be the avatar, or the change below would prove
        // nothing.
        assertNotEquals(second, current.value!!.profile.photoId)
        page(album).findViewById<View>(R.id.b_do_main).performClick()
        // Waits for the view model's profile to carry the new avatar id, not just for the button
        // press.
        AppStart.idleUntil(5_000) { album.viewModel.state.value?.profileInfo?.photoId?.takeIf { it == second } }
        assertEquals(View.VISIBLE, page(album).findViewById<View>(R.id.b_avatar).visibility)
        // Once a photo is the avatar, its page shows the avatar badge and hides the button that
        // makes it the avatar.
        assertEquals(View.GONE, page(album).findViewById<View>(R.id.b_do_main).visibility)

        // Menu -> Delete: the shown photo goes.
        menu(album).requireView().findViewById<View>(R.id.b_delete).performClick()
        // Seven photos less the deleted one leave six.
        AppStart.idleUntil(5_000) { album.viewModel.state.value?.photos?.size?.takeIf { it == 6 } }
        assertEquals(false, album.viewModel.state.value!!.photos.contains(second))

        // Menu -> Upload a new photo: the gallery's pick is added.
        menu(album).requireView().findViewById<View>(R.id.b_upload_new_photo).performClick()
        AppStart.idle(500)
        // Answers the gallery's pick with one JPEG, which brings the count back to seven.
        UserScreens.answerPick(activity, UserScreens.jpeg(activity))
        AppStart.idleUntil(5_000) { album.viewModel.state.value?.photos?.size?.takeIf { it == 7 } }
        assertEquals(7, album.viewModel.state.value!!.photos.size)
    }

    /** The album page on show. */
    private fun page(album: EditPhotoAlbumFragment): View {
        val pager = album.requireView().findViewById<ViewPager2>(R.id.vp_album)
        // ViewPager2's only child is its internal RecyclerView, whose layout manager finds the
        // page view at the current item.
        val rows = pager.getChildAt(0) as RecyclerView
        return AppStart.idleUntil(3_000) { rows.layoutManager!!.findViewByPosition(pager.currentItem) }!!
    }

    /** Opens the album's menu (the toolbar's More) and returns the sheet. */
    private fun menu(album: EditPhotoAlbumFragment): PhotoAlbumMenuFragment {
        // Triggers the toolbar's More item directly, as a tap on it would.
        album.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.more, 0)
        AppStart.idle(1_000)
        return AppStart.idleUntil(3_000) {
            // The sheet is looked up among the album's sibling fragments, and only once its view
            // exists.
            album.parentFragmentManager.fragments.filterIsInstance<PhotoAlbumMenuFragment>().firstOrNull { it.view != null }
        } ?: error("no menu sheet")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
