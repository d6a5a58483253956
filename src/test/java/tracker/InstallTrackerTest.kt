package tracker

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import auth.AuthScreens.idle
import auth.AuthScreens.nextActivity
import auth.AuthScreens.tap
import auth.AuthScreens.waitFor
import com.fenlavik.tracker.Tracker
import com.fenlavik.tracker.debugger.TrDebuggerActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valrovio.chat.to.flirt.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowToast
import start.AppStart
import start.ProcessStartRunner

/**
 * The install tracker from the app's start, against the backend stand-in: the install report, the
 * campaign (whoAmI) and the alive ping, each sent until it succeeds and then no more; and its
 * debugger, opened from the main screen's debug drawer: its home shows the tracker's status, its
 * test screen sends each report and checks referrers.
 */
@LazyApplication(LazyLoad.ON)
@RunWith(ProcessStartRunner::class)
class InstallTrackerTest {
    @get:Rule
    val network = Network()

    @Test
    fun aPaidInstallIsReportedThenAttributedByWhoAmIOnce() {
        Phone.installFromPlayStore("utm_source=facebook&utm_medium=cpc&utm_campaign=spring")
        AppStart.launch()
        val prefs = trackerPrefs()
        // The install reply leaves a paid install's campaign open; whoAmI fetches it.
        val campaign = waitFor(30_000) { prefs.getInt("campaignId", -1).takeIf { it >= 0 } }
        assertNotNull("campaign after whoAmI", campaign)
        val guid = prefs.getString("installGuid", null)
        assertNotNull(guid)
        assertEquals(guid, Tracker.getTrackerId())
        waitFor(10_000) { prefs.getLong("aliveSentTime", -1L).takeIf { it > 0 } }
        assertTrue(network.count("alive") >= 1)
        // Longer than the install demon's retry interval: nothing is sent again after success.
        idle(6_000)
        assertEquals(1, network.count("install"))
        assertEquals(1, network.count("whoami"))
        assertEquals(guid, prefs.getString("installGuid", null))
    }

    @Test
    fun aRefusedInstallIsSentAgainAndAnOrganicOneNeedsNoWhoAmI() {
        network.refuse("install", 1)
        Phone.installFromPlayStore("utm_source=google-play&utm_medium=organic")
        AppStart.launch()
        val prefs = trackerPrefs()
        assertNotNull(waitFor(20_000) { prefs.getString("installGuid", null) })
        assertEquals(2, network.count("install"))
        assertEquals(0, prefs.getInt("campaignId", -1))
        // Past the campaign demon's first check (10 s after the start): an organic install's
        // campaign came with the install reply.
        idle(4_000)
        assertEquals(0, network.count("whoami"))
        assertEquals(2, network.count("install"))
    }

    @Test
    fun eachTestButtonSendsItsReport() {
        val debugger = openDebugger()
        val prefs = trackerPrefs()
        val guid = prefs.getString("installGuid", null)!!
        // Home: the tracker's status.
        assertEquals("Version: 1.5.8 (43)", debugger.findViewById<TextView>(R.id.tv_general_info).text)
        assertTrue(debugger.findViewById<TextView>(R.id.tv_sdk_data).text.contains("referrer=utm_source=google-play&utm_medium=organic"))
        assertTrue(debugger.findViewById<TextView>(R.id.tv_tracker_data).text.contains(guid))
        showTests(debugger)

        assertTrue(reply(debugger, R.id.btn_send_install).startsWith("InstallResponse(success=true, installGuid=$guid"))
        assertTrue(reply(debugger, R.id.btn_send_who_am_i).startsWith("WhoAmIResponse(success=true"))
        assertEquals("AliveResponse(success=true)", reply(debugger, R.id.btn_send_alive))
        assertEquals("PurchaseResponse(success=true)", reply(debugger, R.id.btn_send_purchase))
        val sent = listOf("install", "whoami", "alive", "purchase").associateWith(network::count)

        // The retry buttons start the tracker's own send loops again.
        tap(debugger, R.id.btn_send_install_with_retry)
        tap(debugger, R.id.btn_send_who_am_i_with_retry)
        tap(debugger, R.id.btn_send_alive_with_retry)
        assertNotNull(waitFor(15_000) {
            true.takeIf { listOf("install", "whoami", "alive").all { network.count(it) > sent[it]!! } }
        })
        idle(2_000)
        assertEquals(sent["install"]!! + 1, network.count("install"))
        assertEquals(sent["whoami"]!! + 1, network.count("whoami"))
        assertEquals(0, prefs.getInt("campaignId", -1))

        // A registered purchase waits in the queue until its report goes through.
        network.refuse("purchase", 1)
        tap(debugger, R.id.btn_register_purchase)
        assertNotNull(waitFor(15_000) { network.count("purchase").takeIf { it == sent["purchase"]!! + 2 } })
        assertNotNull(waitFor { prefs.getString("purchases", null).takeIf { it == "[]" } })

        // The stub backend answers in the app: nothing reaches the network.
        tap(debugger, R.id.rb_stub)
        assertTrue(reply(debugger, R.id.btn_send_install).startsWith("InstallResponse(success=false"))
        assertEquals(sent["install"]!! + 1, network.count("install"))
    }

    @Test
    fun theOrganicCheckJudgesEachReferrer() {
        val debugger = openDebugger()
        showTests(debugger)
        val cases = listOf(
            "" to true,
            "utm_source=google-play&utm_medium=organic" to true,
            "utm_source=google&utm_medium=organic" to true,
            "utm_source=not%20set&utm_medium=not%20set" to true,
            "https://play.google.com/store?utm_source=google&utm_medium=cpc" to false,
            "utm_source=facebook&utm_medium=organic" to false,
            "gclid=abc123" to false,
        )
        for ((referrer, organic) in cases) {
            debugger.findViewById<EditText>(R.id.et_referrer).setText(referrer)
            assertEquals(referrer, "organic=$organic", reply(debugger, R.id.btn_check_if_organic))
        }
    }

    /** Starts signed in (installed from the Play Store), waits for the install and opens the debugger from the drawer. */
    private fun openDebugger(): TrDebuggerActivity {
        Phone.installFromPlayStore("utm_source=google-play&utm_medium=organic")
        RuntimeEnvironment.getApplication()
        val main = AppStart.launchSignedIn()
        val prefs = trackerPrefs()
        assertNotNull(waitFor(20_000) { prefs.getString("installGuid", null) })
        main.findViewById<DrawerLayout>(R.id.root).openDrawer(GravityCompat.END)
        idle()
        tap(main, R.id.b_fenlavik_logs)
        return nextActivity(main) as TrDebuggerActivity
    }

    private fun showTests(debugger: TrDebuggerActivity) {
        debugger.findViewById<BottomNavigationView>(R.id.bnv_navigation).selectedItemId = R.id.trTestFragment
        waitFor { debugger.findViewById<View>(R.id.btn_send_install) }
    }

    /** Taps the button and returns the toast its report's reply shows. */
    private fun reply(debugger: TrDebuggerActivity, button: Int): String {
        ShadowToast.reset()
        tap(debugger, button)
        return waitFor(15_000) { ShadowToast.getTextOfLatestToast() }.toString()
    }

    /** The tracker's own store (SharedPreferences com.fenlavik.tracker). */
    private fun trackerPrefs(): SharedPreferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("com.fenlavik.tracker", Context.MODE_PRIVATE)

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
