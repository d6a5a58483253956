package analytics

import android.app.Activity
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import search.Screen
import start.AppStart
import start.ProcessStartRunner

/**
 * The app's own analytics (CustomTracker): event names are kept in files and sent in batches to
 * Data.svc/nav each time the app comes to the foreground.
 */
@RunWith(ProcessStartRunner::class)
class AnalyticsTest {

    @Test
    fun anEventReachesNavWhenTheAppComesBackToTheForeground() {
        val activity = AppStart.launchSignedIn()
        Screen.openSearch(activity)
        Screen.tap(activity, "Anna, 27")
        AppStart.idleFrames(2_000)
        // Kept until the next upload, which runs when the app comes to the foreground again.
        val before = navPages().count { it.endsWith(" search_UserProfile") }

        leaveAndComeBack(activity)
        val sent = AppStart.idleFramesUntil(20_000) { navPages().takeIf { p -> p.count { it.endsWith(" search_UserProfile") } > before } }
        assertTrue("nav: ${navPages()}", sent != null)
    }

    /** The pages the backend stand-in got on Data.svc/nav ("userId event"). */
    @Suppress("UNCHECKED_CAST")
    private fun navPages(): List<String> {
        val log = System.getProperties()["backend.navLog"] as MutableList<String>
        return synchronized(log) { log.toList() }
    }

    /**
     * The user leaves the app (Home) and opens it again: the activity is paused and stopped, the
     * process goes to the background, then the activity restarts (as Robolectric's
     * ActivityController does it).
     */
    private fun leaveAndComeBack(activity: Activity) {
        fun perform(name: String, vararg args: Any) = Activity::class.java.declaredMethods
            .first { it.name == name && it.parameterCount == args.size }.apply { isAccessible = true }.invoke(activity, *args)
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity)
        perform("performStop", false, "home")
        // ProcessLifecycleOwner reports the stop 700 ms after the last activity stopped.
        AppStart.idleFrames(1_500)
        perform("performRestart", true)
        perform("performResume", false, "back")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
