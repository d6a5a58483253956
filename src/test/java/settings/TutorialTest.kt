package settings

import chat.Screens
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.onboarding.presentation.ui.tutorial.TutorialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import start.AppStart
import start.ProcessStartRunner

/**
 * The tutorial the Hot tab opens on the first signed-in start when the server turns the chat-back
 * interstitial on: an introduction, then a step per hot card button and per tab.
 */
@RunWith(ProcessStartRunner::class)
class TutorialTest {

    @Test
    fun theTutorialWalksThroughItsStepsOnce() {
        System.setProperty("backend.chatBackInterstitial", "5")
        val activity = try { AppStart.launchSignedIn() } finally { System.clearProperty("backend.chatBackInterstitial") }
        val tutorial = AppStart.idleFramesUntil(10_000) { Screens.shown(activity) as? TutorialFragment }!!
        // The introduction: Start skips the steps, Continue goes through them.
        SettingsScreens.click(tutorial, "Continue")
        val titles = ArrayList<String>()
        for (i in 0 until 10) {
            val texts = SettingsScreens.nodes(tutorial).map { AppStart.texts(it) }
            texts.firstOrNull { it.startsWith("Step ") }?.let { titles += it }
            if ("Thanks" in texts) {
                SettingsScreens.click(tutorial, "Thanks")
                break
            }
            SettingsScreens.click(tutorial, "Next")
        }
        AppStart.idleFrames(1_000)
        assertEquals((1..8).map { "Step $it of 8" }, titles)
        assertTrue(Screens.shown(activity) !is TutorialFragment)
        assertFalse((RuntimeEnvironment.getApplication() as App).appPreferences.shouldShowTutorial)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
