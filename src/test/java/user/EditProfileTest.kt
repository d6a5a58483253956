package user

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.editdata.EditUserDataFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.robolectric.shadows.ShadowToast
import org.robolectric.RuntimeEnvironment
import com.vellazo.dating.chat.to.meet.App
import search.Backend
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.AppStart
import chat.LinuxWithDup
import start.ProcessStartRunner
import user.UserScreens.pick
import user.UserScreens.tap
import user.UserScreens.tapRow
import user.UserScreens.text
import user.UserScreens.type

/** Every field of the own profile is edited on the profile editor's pages and saved. */
@RunWith(ProcessStartRunner::class)
@Config(shadows = [LinuxWithDup::class])
class EditProfileTest {

    /**
     * Walks all ten editor pages in order, through three entry rows, then checks each value on the
     * editor's own rows.
     */
    @Test
    fun everyFieldIsEditedAndSaved() {
        val activity = AppStart.launchSignedIn()
        // The editor is reached only after a photo is added from the own profile; the fragment
        // this returns carries the rows tapped and read below.
        val edit = UserScreens.addPhotoFromProfile(activity, UserScreens.openOwnProfile(activity))

        // Name, about me, location, gender and age follow one another from the name row.
        tap(edit, R.id.ll_user_name, 1_500)
        // The pager keeps each field at a fixed position: 0 to 4 from the name row, 5 to 7 from
        // the status row, 8 and 9 from the looking-for row. Every index passed to page below must
        // match that order.
        var pages = UserScreens.waitFor<EditUserDataFragment>(activity)
        type(page(pages, 0), R.id.tiet_user_name, "Robin")
        tap(page(pages, 0), R.id.b_save, 1_500)
        type(page(pages, 1), R.id.tiet_about_me, "Tea, trains and long walks.")
        tap(page(pages, 1), R.id.b_save, 1_500)
        type(page(pages, 2), R.id.tiet_location, "Lisbon")
        tap(page(pages, 2), R.id.b_save, 1_500)
        // Picking the woman button is read back as "Female" on the editor at the end.
        tap(page(pages, 3), R.id.gb_woman)
        tap(page(pages, 3), R.id.b_save, 1_500)
        pick(page(pages, 4), R.id.actv_age, 41)
        tap(page(pages, 4), R.id.b_save, 2_000)

        // Relationship status, body type and sexuality follow one another from the status row.
        var back = UserScreens.waitFor<EditUserFragment>(activity)
        tap(back, R.id.ll_status, 1_500)
        pages = UserScreens.waitFor<EditUserDataFragment>(activity)
        // A list page saves as soon as a row is tapped and moves to the next page without a Save
        // tap; only text, picker and range pages are saved with b_save.
        tapRow(page(pages, 5), R.id.rv_status, "Divorced")
        tapRow(page(pages, 6), R.id.rv_body_type, "Athletic")
        tapRow(page(pages, 7), R.id.rv_sexuality, "Bisexual")

        // Whom the user looks for, then the age range on the next page.
        back = UserScreens.waitFor<EditUserFragment>(activity)
        tap(back, R.id.ll_looking_gender, 1_500)
        pages = UserScreens.waitFor<EditUserDataFragment>(activity)
        // "Both" comes back on the editor as "Men, Women".
        tapRow(page(pages, 8), R.id.rv_gender, "Both")
        pick(page(pages, 9), R.id.actv_min_age, 25)
        pick(page(pages, 9), R.id.actv_max_age, 45)
        tap(page(pages, 9), R.id.b_save, 2_000)

        back = UserScreens.waitFor<EditUserFragment>(activity)
        // Gives the last save time to reach the editor's rows before they are read.
        AppStart.idle(1_000)
        assertEquals("Robin", text(back, R.id.tv_user_name))
        assertEquals("Tea, trains and long walks.", text(back, R.id.tv_about_myself))
        assertEquals("Lisbon", text(back, R.id.tv_location))
        assertEquals("Female", text(back, R.id.tv_gender))
        assertEquals("41", text(back, R.id.tv_age))
        assertEquals("Divorced", text(back, R.id.tv_status))
        assertEquals("Athletic", text(back, R.id.tv_body_type))
        assertEquals("Bisexual", text(back, R.id.tv_sexuality))
        assertEquals("Men, Women", text(back, R.id.tv_looking_gender))
        // The range is shown as minimum, a hyphen, then maximum, so 25 and 45 read "25-45".
        assertEquals("25-45", text(back, R.id.tv_looking_age))
    }

    @Test
    fun anEmptyNameAndAnUpsideDownAgeRangeAreRefused() {
        val activity = AppStart.launchSignedIn()
        val edit = UserScreens.addPhotoFromProfile(activity, UserScreens.openOwnProfile(activity))
        // Waits until the account's name has loaded, so it can later prove that nothing overwrote
        // it.
        val name = AppStart.idleUntil(5_000) { text(edit, R.id.tv_user_name).takeIf { it.isNotEmpty() } }

        // A blank name leaves Save disabled; tapping it saves nothing.
        tap(edit, R.id.ll_user_name, 1_500)
        var pages = UserScreens.waitFor<EditUserDataFragment>(activity)
        // Three spaces count as blank: the name is judged after trimming, so Save stays disabled.
        type(page(pages, 0), R.id.tiet_user_name, "   ")
        val save = page(pages, 0).requireView().findViewById<View>(R.id.b_save)
        assertFalse(save.isEnabled)
        // Clicks the disabled button anyway, to prove that the click itself saves nothing.
        save.performClick()
        AppStart.idle(1_000)
        // The very same pages instance is still on show, so no save navigated away.
        assertSame(pages, UserScreens.shown(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(1_000)

        // The maximum lowered to 40, then the minimum raised to 60: the server refuses the range
        // and the page stays open with its message.
        var back = UserScreens.waitFor<EditUserFragment>(activity)
        // The refused blank name left the stored name untouched.
        assertEquals(name, text(back, R.id.tv_user_name))
        tap(back, R.id.ll_looking_age, 1_500)
        pages = UserScreens.waitFor<EditUserDataFragment>(activity)
        // The maximum is lowered first, so the minimum of 60 then lands above it and gives the
        // range 60-40.
        pick(page(pages, 9), R.id.actv_max_age, 40)
        pick(page(pages, 9), R.id.actv_min_age, 60)
        tap(page(pages, 9), R.id.b_save, 2_000)
        assertSame(pages, UserScreens.shown(activity))
        // The refusal is read from the latest toast, which carries the could_not_save_data text.
        assertEquals(activity.getString(R.string.could_not_save_data), ShadowToast.getTextOfLatestToast())
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(1_000)
        back = UserScreens.waitFor<EditUserFragment>(activity)
        // Backing out after the refusal keeps the account's range of 18 to 99.
        assertEquals("18-99", text(back, R.id.tv_looking_age))
    }

    @Test
    fun aSaveTheServerRefusesShowsItsMessageAndStaysOnThePage() {
        val activity = AppStart.launchSignedIn()
        val edit = UserScreens.addPhotoFromProfile(activity, UserScreens.openOwnProfile(activity))
        tap(edit, R.id.ll_status, 1_500)
        val pages = UserScreens.waitFor<EditUserDataFragment>(activity)
        val status = page(pages, 5)
        // The account is deleted on another device, so the server refuses the save with 401.
        val app = RuntimeEnvironment.getApplication() as App
        // Sends only the cookie's name=value pair: "ASP.NET_SessionId=x; path=/" becomes
        // "ASP.NET_SessionId=x". first throws if the session has no such cookie.
        Backend.deleteAccount(app.appPreferences.cookies.first { it.startsWith("ASP.NET_SessionId=") }.substringBefore(';'))
        tapRow(status, R.id.rv_status, "Divorced", 2_000)
        assertEquals(activity.getString(R.string.could_not_save_data), ShadowToast.getTextOfLatestToast())
        // The status page is still the fragment at position 5, so the refused save did not advance
        // the pager.
        assertSame(status, page(pages, 5))

        // The same on the looking-for page and on the location page.
        activity.onBackPressedDispatcher.onBackPressed()
        tap(UserScreens.waitFor<EditUserFragment>(activity), R.id.ll_looking_gender, 1_500)
        // Counts toasts before the tap, so that exactly one new toast proves this save was refused
        // too.
        var toasts = ShadowToast.shownToastCount()
        tapRow(page(UserScreens.waitFor<EditUserDataFragment>(activity), 8), R.id.rv_gender, "Both", 2_000)
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        activity.onBackPressedDispatcher.onBackPressed()
        tap(UserScreens.waitFor<EditUserFragment>(activity), R.id.ll_location, 1_500)
        val location = page(UserScreens.waitFor<EditUserDataFragment>(activity), 2)
        type(location, R.id.tiet_location, "Porto")
        toasts = ShadowToast.shownToastCount()
        // A text page needs Save, unlike the list pages above, for its refusal to show.
        tap(location, R.id.b_save, 2_000)
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals(activity.getString(R.string.could_not_save_data), ShadowToast.getTextOfLatestToast())
    }

    /** The page the pager shows, once it is [position]. */
    private fun page(pages: EditUserDataFragment, position: Int): Fragment {
        // The pager is read inside the wait, since its current item changes while pages slide in.
        val pager = pages.requireView().findViewById<ViewPager2>(R.id.viewPager)
        return AppStart.idleUntil(5_000) {
            // FragmentStateAdapter tags each page "f" plus its item id, which equals the position
            // unless the adapter overrides getItemId. The page is taken only once it is current
            // and has a view, because neighbours are created before they are shown.
            pages.childFragmentManager.findFragmentByTag("f$position")?.takeIf { pager.currentItem == position && it.view != null }
        } ?: error("page $position not shown (shows ${pager.currentItem})")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
