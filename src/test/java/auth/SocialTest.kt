package auth

import android.app.Activity
import android.content.Intent
import android.util.Base64
import android.widget.AutoCompleteTextView
import auth.AuthScreens.tap
import auth.AuthScreens.waitFor
import auth.AuthScreens.waitForScreen
import auth.SignUpTest.Companion.assertMainTabs
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialFragment
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppStart
import start.ProcessStartRunner

/** Google sign-in: a known account signs in by token, a new one registers through gender and age. */
@RunWith(ProcessStartRunner::class)
class SocialTest {

    @Test
    fun googleSignInOfAKnownAccountOpensTheMainTabs() {
        Backend.register("google-known@example.com", "secret1")
        val auth = AppStart.launch()
        signInWithGoogle(auth, "g-known", "google-known@example.com")
        assertMainTabs(auth)
    }

    @Test
    fun googleSignInOfANewAccountRegistersThroughGenderAndAge() {
        val auth = AppStart.launch()
        signInWithGoogle(auth, "g-new", "google-new-${System.nanoTime()}@example.com")
        waitForScreen(auth, GenderFragment::class.java)
        tap(auth, R.id.cb_woman)
        waitForScreen(auth, AgeFragment::class.java)
        val age = auth.findViewById<AutoCompleteTextView>(R.id.actv_age)
        waitFor { age.adapter.count.takeIf { it > 7 } }
        age.onItemClickListener.onItemClick(null, null, 7, 7L)
        tap(auth, R.id.b_next)
        assertMainTabs(auth)
    }

    /** Taps "Continue with Google" and answers Google's account picker with the chosen account. */
    private fun signInWithGoogle(auth: Activity, id: String, email: String) {
        waitForScreen(auth, SocialFragment::class.java)
        tap(auth, R.id.b_google)
        val picker = waitFor { shadowOf(auth).nextStartedActivityForResult }!!
        shadowOf(auth).nextStartedActivity
        val account = GoogleSignInAccount.zaa(id, idToken(id, email), email, null, null, null, null,
            Long.MAX_VALUE / 1000, id, setOf(Scope("email")))
        shadowOf(auth).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
    }

    /** The ID token Google hands out for the account (unsigned: nothing checks it here). */
    private fun idToken(id: String, email: String): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return part("""{"alg":"none"}""") + "." + part("""{"sub":"$id","email":"$email"}""") + "."
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
