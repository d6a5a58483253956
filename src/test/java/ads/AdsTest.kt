/*
 * Launches the app signed in, against a backend started once for the class, and drives real
 * screens. The interstitial test pages the search profile pager with its previous and next buttons
 * and watches analytics event names captured from Timber logs. The banner test turns on ad-free
 * time through the chat data source and waits for the banner view to stop being shown. Each wait
 * idles frames until a condition returns non-null or its timeout passes.
 */
package ads

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.di4.ChatComponentContract
import app.injection2.AppComponentHolder
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileFragment
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import search.Screen
import start.AppStart
import start.ProcessStartRunner
import timber.log.Timber

/** AppLovin MAX ads from the app's start: the main banner and the interstitials of the placements. */
@RunWith(ProcessStartRunner::class)
class AdsTest {

    @Test
    fun anInterstitialShowsOnlyOnceItsPlacementsThresholdIsReached() {
        // Planted before launch, so events logged while the app starts are captured too.
        val events = analyticsEvents()
        val activity = AppStart.launchSignedIn()
        val app = activity.application as App
        // The server's config: an interstitial every third page change of the search profile pager.
        assertEquals(3, AppComponentHolder.appComponent.chatSettings.source.searchSwipeThreshold)
        Screen.openSearch(activity)
        Screen.tap(activity, "Anna, 27")
        // idleFramesUntil returns null on timeout, so the !! fails the test here if the pager
        // never shows.
        val pager = AppStart.idleFramesUntil(20_000) { Screen.shownTab(activity) as? SearchProfileFragment }!!
        val pages = pager.requireView().findViewById<ViewPager2>(R.id.vp_profiles)
        AppStart.idleFramesUntil(20_000) { Screen.profilePage(activity)?.view }
        assertTrue("an interstitial is loaded at start", app.analytics.adInterstitialManager.isReady())

        // Next, then previous: two page changes, which keeps the count below the threshold of
        // three.
        turn(activity, pages, R.id.sb_next, 1)
        turn(activity, pages, R.id.sb_previous, 0)
        assertFalse("shown before the threshold: $events", "inter_displayed" in events)

        // The third page change reaches the threshold. The event may be logged a little later, so
        // it is polled for up to five seconds.
        turn(activity, pages, R.id.sb_next, 1)
        assertNotNull("not shown at the threshold: $events", AppStart.idleFramesUntil(5_000) { events.takeIf { "inter_displayed" in it } })
        // Once the ad has shown, the manager reports no interstitial ready.
        assertFalse(app.analytics.adInterstitialManager.isReady())
    }

    @Test
    fun adFreeTimeHidesTheBanner() {
        val activity = AppStart.launchSignedIn()
        val banner = activity.findViewById<View>(R.id.i_ad_banner)
        assertTrue("the banner shows", banner.isShown)
        // A purchase gives seven ad-free days (BillingUpdateImpl's purchase success).
        val app = activity.application as App
        // runBlocking because setAdFree suspends; the test thread waits for it to finish before
        // polling the banner.
        runBlocking { (app.chatContractHolder.value as ChatComponentContract).chatDataSource().setAdFree() }
        // The banner hides asynchronously, so its visibility is polled; the string is the message
        // a failure reports.
        assertNotNull("the banner still shows", AppStart.idleFramesUntil(5_000) { banner.takeIf { !it.isShown } })
    }

    /** Turns the profile pager's page with its previous/next button. */
    private fun turn(activity: FragmentActivity, pages: ViewPager2, button: Int, expected: Int) {
        // Clicks the button on the profile page currently shown, not on the pager, then idles 1.5
        // s so the page change settles before the index is checked.
        Screen.profilePage(activity)!!.requireView().findViewById<View>(button).performClick()
        AppStart.idleFrames(1_500)
        assertEquals(expected, pages.currentItem)
    }

    /** The names of the analytics events the app logs from now on (its Timber tracker gets every one). */
    private fun analyticsEvents(): MutableList<String> {
        // Synchronized because the tree is called on whatever thread logs, while the test thread
        // reads the list.
        val events = Collections.synchronizedList(ArrayList<String>())
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // Only messages holding track() event [name] count. The lazy .+? stops at the
                // first closing bracket, so "track() event [a] x]" records a.
                Regex("track\\(\\) event \\[(.+?)]").find(message)?.let { events += it.groupValues[1] }
            }
        })
        return events
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
