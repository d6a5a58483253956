/*
 * Signs in through Google and Facebook without their real screens. Each helper taps the provider's
 * button on the social screen and takes the activity started for a result from the Robolectric
 * shadow. It then builds the account or tokens the provider would return and feeds them back with
 * receiveResult. Emails registered on the backend beforehand land on the main tabs. New ones go
 * through gender and age with Google, or get a could-not-sign-in toast with Facebook.
 */
package auth

import android.app.Activity
import android.content.Intent
import android.util.Base64
import android.view.View
import android.widget.AutoCompleteTextView
import auth.AuthScreens.tap
import auth.AuthScreens.waitFor
import auth.AuthScreens.waitForScreen
import auth.SignUpTest.Companion.assertMainTabs
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.AuthenticationToken
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.AppStart
import start.ProcessStartRunner

/**
 * Google sign-in: a known account signs in by token, a new one registers through gender and age.
 * Facebook sign-in: an email with an account signs in, one without is told it could not sign in
 * and can use the social screen again.
 */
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
        // A nanoTime-based email has no account yet, so Google sign-in leads to registration
        // through gender and age.
        signInWithGoogle(auth, "g-new", "google-new-${System.nanoTime()}@example.com")
        waitForScreen(auth, GenderFragment::class.java)
        tap(auth, R.id.cb_woman)
        waitForScreen(auth, AgeFragment::class.java)
        val age = auth.findViewById<AutoCompleteTextView>(R.id.actv_age)
        waitFor { age.adapter.count.takeIf { it > 7 } }
        // The same age pick as in the sign-up test: position 7, once the list holds more than
        // seven entries.
        age.onItemClickListener.onItemClick(null, null, 7, 7L)
        tap(auth, R.id.b_next)
        assertMainTabs(auth)
    }

    @Test
    fun facebookSignInOfAKnownAccountOpensTheMainTabs() {
        Backend.register("facebook-known@example.com", "secret1")
        val auth = AppStart.launch()
        signInWithFacebook(auth, "fb-known", "facebook-known@example.com")
        assertMainTabs(auth)
    }

    @Test
    fun facebookSignInOfAnEmailWithoutAnAccountCannotSignIn() {
        val auth = AppStart.launch()
        signInWithFacebook(auth, "fb-new", "facebook-new-${System.nanoTime()}@example.com")
        // The toast is polled. Afterwards the social screen is still shown with its loading view
        // hidden, so sign-in can be tried again.
        assertEquals(auth.getString(R.string.could_not_sign_in), waitFor { ShadowToast.getTextOfLatestToast() })
        assertTrue(AuthScreens.shown(auth) is SocialFragment)
        assertFalse(auth.findViewById<View>(R.id.v_loading).isShown)
    }

    /**
     * Taps "Continue with Facebook" and answers Facebook's login with an access token and an
     * authentication token that claims the account's email (unsigned: nothing checks it here).
     */
    private fun signInWithFacebook(auth: Activity, id: String, email: String) {
        waitForScreen(auth, SocialFragment::class.java)
        tap(auth, R.id.b_facebook)
        // The provider's login is started for a result; waitFor polls the shadow until that start
        // is recorded.
        val login = waitFor { shadowOf(auth).nextStartedActivityForResult }!!
        // Drops the same start from the plain started-activity record, so a later read of the next
        // started activity finds what the app opens after sign-in.
        shadowOf(auth).nextStartedActivity
        // The request built by the Facebook SDK supplies the app id, the permissions and the nonce
        // that the returned tokens repeat.
        val request = login.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val token = AccessToken("fb-token-$id", request.applicationId, id, request.permissions, null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        // Seconds since the epoch, as the JWT iat and exp claims use; the token expires one hour
        // (3600 s) later.
        val now = System.currentTimeMillis() / 1000
        val claims = JSONObject().put("jti", "jti-$id").put("iss", "https://www.facebook.com").put("aud", request.applicationId)
            .put("nonce", request.nonce).put("exp", now + 3600).put("iat", now).put("sub", id).put("email", email)
        // expected_nonce and the nonce claim both take the request's nonce, so the two agree.
        val identity = AuthenticationToken(JSONObject().put("token_string", "fb-id-$id").put("expected_nonce", request.nonce)
            .put("signature", "none").put("header", JSONObject().put("alg", "RS256").put("typ", "JWT").put("kid", "k"))
            .put("claims", claims))
        // Both tokens go into one result, returned under RESULT_KEY with RESULT_OK as the answer
        // to the login intent.
        val result = LoginClient.Result.createCompositeTokenResult(request, token, identity)
        shadowOf(auth).receiveResult(login.intent, Activity.RESULT_OK, Intent().putExtra(LoginFragment.RESULT_KEY, result))
    }

    /** Taps "Continue with Google" and answers Google's account picker with the chosen account. */
    private fun signInWithGoogle(auth: Activity, id: String, email: String) {
        waitForScreen(auth, SocialFragment::class.java)
        tap(auth, R.id.b_google)
        val picker = waitFor { shadowOf(auth).nextStartedActivityForResult }!!
        shadowOf(auth).nextStartedActivity
        // The expiry Long.MAX_VALUE / 1000 lies far off, yet leaves room to multiply by 1000
        // without overflow.
        val account = GoogleSignInAccount.zaa(id, idToken(id, email), email, null, null, null, null,
            Long.MAX_VALUE / 1000, id, setOf(Scope("email")))
        // The account goes back under the googleSignInAccount extra as the picker's answer.
        shadowOf(auth).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
    }

    /** The ID token Google hands out for the account (unsigned: nothing checks it here). */
    private fun idToken(id: String, email: String): String {
        // Each segment is URL-safe Base64 with no padding and no line breaks, as JWT segments are
        // encoded.
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // Header and payload are joined by dots, with an empty third segment after the trailing
        // dot.
        return part("""{"alg":"none"}""") + "." + part("""{"sub":"$id","email":"$email"}""") + "."
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
