package search

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppStart
import start.ProcessStartRunner

/** A search result opens in the profile pager (SearchProfileFragment), one profile page per result. */
@RunWith(ProcessStartRunner::class)
class SearchProfileTest {

    @Test
    fun aResultOpensItsProfileAndSwipingShowsTheNext() {
        val activity = AppStart.launchSignedIn()
        val search = Screen.openSearch(activity)
        val annaId = search.viewModel.searchMediator.profiles.value.first { it.userName == "Anna" }.publicId
        Screen.tap(activity, "Anna, 27")

        // Anna's profile, loaded from getprofile, on the page of her place in the results.
        val pager = AppStart.idleFramesUntil(20_000) { Screen.shownTab(activity) as? SearchProfileFragment }!!
        val anna = shownProfile(activity, "Anna")
        assertEquals("Coffee, hiking and old films.", anna.requireView().findViewById<TextView>(R.id.tv_about_me).text.toString())
        // Seen: the profile is marked visited in the account's data.
        val app = activity.application as App
        val visited = AppStart.idleFramesUntil(20_000) {
            runBlocking { app.appPreferences.observeCurrentUser().first() }?.profile?.frontendData?.visitedProfiles?.takeIf { annaId in it }
        }
        assertTrue("visited: $visited", visited != null)

        // A swipe to the left shows the next result, Maria.
        val pages = pager.requireView().findViewById<ViewPager2>(R.id.vp_profiles)
        pages.beginFakeDrag()
        pages.fakeDragBy(-pages.width * 0.7f)
        pages.endFakeDrag()
        AppStart.idleFrames(1_000)
        assertEquals(1, pages.currentItem)
        shownProfile(activity, "Maria")

        // The previous button on her page swipes back.
        Screen.profilePage(activity)!!.requireView().findViewById<View>(R.id.sb_previous).performClick()
        AppStart.idleFrames(1_000)
        assertEquals(0, pages.currentItem)
    }

    /** The profile page shown in the pager once its name shows. */
    private fun shownProfile(activity: FragmentActivity, name: String): ProfileFragment =
        AppStart.idleFramesUntil(20_000) {
            Screen.profilePage(activity)?.takeIf { it.view?.findViewById<TextView>(R.id.tv_name)?.text?.toString() == name }
        } ?: error("no profile page of $name: " + AppStart.visibleTexts(activity))

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
