package agreement

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import com.vellazo.dating.chat.to.meet.presentation.ui.root.RootFragment
import notification.MainTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppStart
import start.ProcessStartRunner

/**
 * The agreement the first signed-in start shows: its legal links open their pages, the accept button
 * needs both boxes ticked, Back declines (the app closes and nothing is stored, so the next start
 * asks again) and accepting stores it (AgreementPreferences) and leads on to the main tabs.
 */
@RunWith(ProcessStartRunner::class)
class AgreementTest {

    @Test
    fun linksOpenDeclineClosesTheAppAndAcceptIsStored() {
        AppStart.signUp()
        val main = AppStart.launch() as MainActivity
        val agreement = AppStart.idleFramesUntil(30_000) { MainTabs.shown(main) as? AgreementFragment }!!
        AppStart.idleFrames(1_000)
        val store = agreement.viewModel.agreementStore

        val links = AppStart.semantics(main).filter { it.config.contains(SemanticsProperties.LinkTestMarker) }
        val opened = links.map { link ->
            AppStart.click(link)
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            intent.dataString
        }
        assertEquals(listOf("#terms", "#moderation", "#privacy", "#cookies").map { "https://dating-app.example/$it" }, opened)

        // With a box unticked the agreement can't be accepted.
        val boxes = AppStart.semantics(main).filter { it.config.contains(SemanticsProperties.ToggleableState) }
        AppStart.click(boxes.first())
        assertTrue(acceptButton(main).config.contains(SemanticsProperties.Disabled))
        AppStart.click(boxes.first())
        assertFalse(acceptButton(main).config.contains(SemanticsProperties.Disabled))

        // Back declines: the app closes and the agreement is not stored.
        main.onBackPressedDispatcher.onBackPressed()
        AppStart.idleFrames(500)
        assertTrue(main.isFinishing)
        assertFalse(store.isAgreementApplied())

        // The next start asks again; accepted, it is stored and the main tabs follow.
        val next = AppStart.launchToTabs()
        assertTrue(MainTabs.shown(next) is RootFragment)
        assertTrue(store.isAgreementApplied())
    }

    private fun acceptButton(main: MainActivity) =
        AppStart.semantics(main).last { it.config.contains(SemanticsProperties.Role) && "Please accept the agreement" in AppStart.texts(it) }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
