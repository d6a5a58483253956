/*
 * Drives the confirm-email screen opened from the notifications tab's banner. The screen is
 * Compose, so text is read and actions are run through semantics nodes rather than views. The test
 * first sees the prompt addressed to the account's email and opens that email for editing. It then
 * sends an invalid address and expects the error while the screen stays. Finally it sends a unique
 * valid address and expects the stored profile email to change and the screen to close. node finds
 * a clickable node by its exact text, and type sets text on the first editable node.
 */
package confirmemail

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import notification.MainTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import start.AppStart
import start.ProcessStartRunner

/**
 * Confirm email from the notifications tab's banner: the screen sends the link to the account's
 * email as it opens (verifyEmail); another email typed in is checked first, and an invalid one is
 * refused on the screen.
 */
@RunWith(ProcessStartRunner::class)
class ConfirmEmailTest {

    @Test
    fun anInvalidEmailIsRefusedAndAValidOneGetsTheLink() {
        val activity = MainTabs.launch()
        MainTabs.openTab(activity, R.id.notificationsFragment)
        MainTabs.tap(MainTabs.shownTab(activity)!!.requireView().findViewById(R.id.ce_email))
        val confirm = MainTabs.shownTab(activity) as ConfirmEmailFragment
        // The prompt names the account's current email, which starts with "user-".
        assertTrue(AppStart.semantics(activity).any { AppStart.texts(it).startsWith("We will send a confirmation link to user-") })

        // Tapping the shown email opens it for editing.
        MainTabs.tap(confirm.requireView().requireViewById<View>(R.id.confirm_email_view))
        type(activity, "not-an-email")
        AppStart.click(node(activity, "Send link"))
        assertTrue(AppStart.semantics(activity).any { "Email is invalid" in AppStart.texts(it) })
        assertTrue(MainTabs.shownTab(activity) is ConfirmEmailFragment)

        // nanoTime makes the address new on each run, so it always differs from the account's
        // current email.
        val email = "new-${System.nanoTime()}@example.com"
        type(activity, email)
        AppStart.click(node(activity, "Send link"))
        AppStart.idle(3_000)
        // The new address reaches the locally stored current user, not only the server.
        assertEquals(email, (RuntimeEnvironment.getApplication() as App).appPreferences.observeCurrentUser().value?.profile?.email)
        assertTrue(MainTabs.shownTab(activity) !is ConfirmEmailFragment)
    }

    private fun node(activity: MainActivity, text: String): SemanticsNode =
        AppStart.semantics(activity).first { AppStart.texts(it) == text && it.config.contains(SemanticsActions.OnClick) }

    private fun type(activity: MainActivity, text: String) {
        val field = AppStart.semantics(activity).first { it.config.contains(SemanticsActions.SetText) }
        // Runs the field's SetText action directly, as typing would, replacing its whole text.
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        // Frames let the screen recompose with the new text before the next click.
        AppStart.idleFrames(500)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
