/*
 * Walks the sign-up flow. startSignUp launches the app with a chosen Android ID, picks man and
 * reaches the age screen; pickAgeAndContinue picks an age and moves on. With a device ID the flow
 * signs up or signs in with credentials derived from that ID and lands on the main tabs; with null
 * it continues through the email and password screens. The companion's type and assertMainTabs are
 * shared with the login and social tests.
 */
package auth

import android.app.Activity
import android.provider.Settings
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import auth.AuthScreens.tap
import auth.AuthScreens.waitFor
import auth.AuthScreens.waitForScreen
import com.google.android.material.textfield.TextInputLayout
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.email.EmailFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password.PasswordFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import com.vellazo.dating.chat.to.meet.presentation.ui.root.RootFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppStart
import start.ProcessStartRunner

/** Quick sign-up (gender, age, the device's credentials) and sign-up with email and password. */
@RunWith(ProcessStartRunner::class)
class SignUpTest {

    @Test
    fun quickSignUpRegistersTheDeviceCredentialsAndOpensTheMainTabs() {
        // The test expects the generated login to be this ID followed by @app.example and the
        // password its last eight characters, as the profile lookup below uses.
        val auth = startSignUp("0123456789abcdef")
        pickAgeAndContinue(auth)
        assertMainTabs(auth)
        // The generated login and password are kept in the account's frontend data.
        val frontendData = Backend.myProfile("0123456789abcdef@app.example", "89abcdef")["defaultFrontendData"].asString
        // The whole frontend data string is the assertion message, so a failure shows what was
        // stored.
        assertTrue(frontendData, frontendData.contains("0123456789abcdef@app.example") && frontendData.contains("89abcdef"))
    }

    @Test
    fun quickSignUpWithAnExistingAccountSignsIn() {
        // Registering the credentials derived from this ID beforehand makes the quick sign-up meet
        // an existing account, which must still end on the main tabs.
        Backend.register("fedcba9876543210@app.example", "76543210")
        val auth = startSignUp("fedcba9876543210")
        pickAgeAndContinue(auth)
        assertMainTabs(auth)
    }

    @Test
    fun emailSignUpRefusesAMalformedEmailAndAShortPassword() {
        val auth = startSignUp(null)
        pickAgeAndContinue(auth) // no device id: the email screen follows
        waitForScreen(auth, EmailFragment::class.java)
        type(auth, R.id.tiet_email, "not-an-email")
        tap(auth, R.id.b_next)
        assertEquals(auth.getString(R.string.email_is_invalid), auth.findViewById<TextInputLayout>(R.id.til_email).error)
        // System.nanoTime gives an email that differs on each run, so the backend holds no account
        // for it.
        type(auth, R.id.tiet_email, "new-${System.nanoTime()}@example.com")
        tap(auth, R.id.b_next)
        waitForScreen(auth, PasswordFragment::class.java)
        // With five characters the next button stays disabled; the six characters typed next are
        // accepted.
        type(auth, R.id.tiet_password, "abc12")
        assertFalse(auth.findViewById<android.view.View>(R.id.b_next).isEnabled)
        type(auth, R.id.tiet_password, "abc123")
        tap(auth, R.id.b_next)
        assertMainTabs(auth)
    }

    @Test
    fun emailSignUpWithARegisteredEmailReturnsToTheEmailScreen() {
        // The taken email passes the email screen. Only after the password is submitted does the
        // flow go back there with the already-exists error.
        Backend.register("taken@example.com", "secret1")
        val auth = startSignUp(null)
        pickAgeAndContinue(auth)
        waitForScreen(auth, EmailFragment::class.java)
        type(auth, R.id.tiet_email, "taken@example.com")
        tap(auth, R.id.b_next)
        waitForScreen(auth, PasswordFragment::class.java)
        type(auth, R.id.tiet_password, "another1")
        tap(auth, R.id.b_next)
        waitForScreen(auth, EmailFragment::class.java)
        val error = waitFor { auth.findViewById<TextInputLayout>(R.id.til_email).error }
        assertEquals(auth.getString(R.string.email_already_exists), error)
    }

    private fun startSignUp(androidId: String?): Activity {
        val auth = AppStart.launch()
        // Written right after launch and before sign-up starts, so the flow reads this value; null
        // clears the setting.
        Settings.Secure.putString(auth.contentResolver, Settings.Secure.ANDROID_ID, androidId)
        waitForScreen(auth, SocialFragment::class.java)
        tap(auth, R.id.b_sign_up)
        waitForScreen(auth, GenderFragment::class.java)
        tap(auth, R.id.cb_man)
        waitForScreen(auth, AgeFragment::class.java)
        return auth
    }

    private fun pickAgeAndContinue(auth: Activity) {
        val age = auth.findViewById<AutoCompleteTextView>(R.id.actv_age)
        // Waits until the list holds more than seven ages, so position 7 below exists.
        waitFor { age.adapter.count.takeIf { it > 7 } }
        // The age picked from the drop-down list
        age.onItemClickListener.onItemClick(null, null, 7, 7L)
        tap(auth, R.id.b_next)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()

        /**
         * Sets the text without key events, then idles 100 ms so the field's listeners can update
         * the screen before the next step.
         */
        fun type(activity: Activity, id: Int, text: String) {
            activity.findViewById<EditText>(id).setText(text)
            AuthScreens.idle(100)
        }

        fun assertMainTabs(auth: Activity) {
            // The main screen is a new activity started from the auth one.
            val main = AuthScreens.nextActivity(auth)
            assertTrue("$main", main is MainActivity)
            // The tabs, or the agreement the start-up queue opens over them for an account that has
            // not accepted it yet.
            val tabs = waitFor {
                (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_main)
                    ?.childFragmentManager?.primaryNavigationFragment?.takeIf { it is RootFragment || it is AgreementFragment }
            }
            assertTrue("$tabs", tabs != null)
        }
    }
}
