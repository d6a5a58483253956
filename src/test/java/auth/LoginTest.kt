/*
 * Drives email login, password recovery and the legal links of a launched app against a backend
 * started once for the class. Each test that needs an account registers it with Backend before
 * launch, under an email no other test here uses. openLogin walks from the social screen to the
 * login screen; the legal-links test stays on the social screen. Input goes through the shared
 * type and tap helpers, and results are read from field errors, toasts, the screen shown or the
 * activities started.
 */
package auth

import android.widget.TextView
import auth.AuthScreens.tap
import auth.AuthScreens.waitFor
import auth.AuthScreens.waitForScreen
import auth.SignUpTest.Companion.assertMainTabs
import auth.SignUpTest.Companion.type
import com.google.android.material.textfield.TextInputLayout
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recoveryinfo.RecoveryInfoDialog
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import start.AppStart
import start.ProcessStartRunner

/** Logging in with email and password, recovering a forgotten password, the legal pages. */
@RunWith(ProcessStartRunner::class)
class LoginTest {

    @Test
    fun logInOpensTheMainTabs() {
        Backend.register("login@example.com", "secret1")
        val auth = openLogin()
        type(auth, R.id.tiet_email, "login@example.com")
        type(auth, R.id.et_password, "secret1")
        tap(auth, R.id.b_login)
        assertMainTabs(auth)
    }

    @Test
    fun anEmptyShortOrWrongPasswordIsRefused() {
        Backend.register("wrong@example.com", "secret1")
        val auth = openLogin()
        type(auth, R.id.tiet_email, "wrong@example.com")
        assertFalse(auth.findViewById<android.view.View>(R.id.b_login).isEnabled) // no password yet
        // Five characters is short enough to be refused on the screen itself: after the tap, the
        // password field's error is the password_helper text.
        type(auth, R.id.et_password, "12345")
        tap(auth, R.id.b_login)
        assertEquals(auth.getString(R.string.password_helper), auth.findViewById<TextView>(R.id.et_password).error)
        // A password that is long enough but wrong is answered with the incorrect-credentials
        // toast, and the login screen stays shown.
        type(auth, R.id.et_password, "secret2")
        tap(auth, R.id.b_login)
        val toast = waitFor { ShadowToast.getTextOfLatestToast() }
        assertEquals(auth.getString(R.string.login_incorrectCredentials_error), toast)
        waitForScreen(auth, LoginFragment::class.java)
    }

    @Test
    fun passwordRecoveryShowsTheRecoveryInfo() {
        Backend.register("forgot@example.com", "secret1")
        val auth = openLogin()
        tap(auth, R.id.b_forgot_password)
        waitForScreen(auth, PasswordRecoveryFragment::class.java)
        type(auth, R.id.tiet_email, "forgot@example.com")
        tap(auth, R.id.b_send)
        waitForScreen(auth, RecoveryInfoDialog::class.java)
    }

    @Test
    fun passwordRecoveryForAnUnknownEmailSaysSo() {
        val auth = openLogin()
        tap(auth, R.id.b_forgot_password)
        waitForScreen(auth, PasswordRecoveryFragment::class.java)
        type(auth, R.id.tiet_email, "nobody@example.com")
        tap(auth, R.id.b_send)
        // The safe call lets waitFor keep polling while the layout or its error is not there yet.
        val error = waitFor { auth.findViewById<TextInputLayout>(R.id.til_email)?.error }
        assertEquals(auth.getString(R.string.user_email_not_found), error)
    }

    @Test
    fun theSignInScreensLegalLinksOpenTheirPages() {
        val auth = AppStart.launch()
        waitForScreen(auth, SocialFragment::class.java)
        val policy = auth.findViewById<TextView>(R.id.tv_policy)
        val text = policy.text as android.text.Spanned
        // Clicks every ClickableSpan of the policy text and reduces each started activity to its
        // action and the fragment of its URI, e.g. a VIEW intent whose link ends in #terms gives
        // "android.intent.action.VIEW terms".
        val pages = text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java).map { span ->
            span.onClick(policy)
            org.robolectric.Shadows.shadowOf(auth).nextStartedActivity.let { it.action + " " + it.data?.fragment }
        }
        // Compared as sets: order and repeats are ignored, while a missing or extra page fails.
        assertEquals(setOf("android.intent.action.VIEW terms", "android.intent.action.VIEW privacy",
            "android.intent.action.VIEW cookies", "android.intent.action.VIEW moderation"), pages.toSet())
    }

    /**
     * Returns the activity once the login screen shows, reached through the
     * already-have-an-account link on the social screen.
     */
    private fun openLogin() = AppStart.launch().also { auth ->
        waitForScreen(auth, SocialFragment::class.java)
        tap(auth, R.id.tv_already_have_account)
        waitForScreen(auth, LoginFragment::class.java)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
