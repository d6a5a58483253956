/*
 * Drives the account screen's three exits end to end, against the backend started once for the
 * class, and checks each one both in the app and on the backend. The three test flows reach the
 * account screen through SettingsScreens.openSettings and differ in the final tap. logOut and
 * openDeleteAccount both open the account page and wait a second so that its Compose content
 * exists before semantics nodes are searched by text. assertSignedOut is shared by the log-out and
 * delete tests. It checks the intent the activity fired and then a fresh launch, so a sign-out
 * that did not persist would fail on the second check.
 */
package settings

import android.content.ClipboardManager
import android.content.Context
import android.provider.Settings
import android.widget.AutoCompleteTextView
import auth.AuthScreens
import android.widget.TextView
import app.selectimage.QuestionDialogFragment
import chat.BackendUser
import androidx.fragment.app.FragmentActivity
import chat.Screens
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.root.AuthorizationActivity
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialFragment
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountFragment
import com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo.PasswordInfoDialog
import com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount.DeleteAccountFragment
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppStart
import start.ProcessStartRunner

/** The account screen (settings → Account): logging out (the quick sign-up's login and password shown first), deleting the account or taking coins instead. */
@RunWith(ProcessStartRunner::class)
class AccountTest {

    @Test
    fun aQuickSignUpsLoginAndPasswordShowBeforeLoggingOut() {
        // The id must be written before the sign-up starts (see quickSignUp), because the login
        // and password checked below are the ones this id yields.
        val activity = quickSignUp("5a5a5a5a12345678")
        logOut(activity)
        // For a quick sign-up account, logging out first shows the password dialog as the newest
        // child of the shown screen. It waits up to three seconds for that dialog.
        val dialog = AppStart.idleFramesUntil(3_000) {
            Screens.shown(activity)!!.childFragmentManager.fragments.lastOrNull() as? PasswordInfoDialog
        }!!
        // The dialog lives in its own window, so its texts come from SettingsScreens.nodes rather
        // than from the activity's semantics.
        val texts = SettingsScreens.nodes(dialog).map { AppStart.texts(it) }
        assertTrue(texts.toString(), "5a5a5a5a12345678@app.example" in texts && "12345678" in texts)
        // Tapping the password text copies it, which the clipboard check on the next lines proves.
        SettingsScreens.click(dialog, "12345678")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("12345678", clipboard.primaryClip!!.getItemAt(0).text)
        // Cancel dismisses the dialog, yet the log-out still completes, as assertSignedOut shows.
        SettingsScreens.click(dialog, "Cancel")
        assertSignedOut(activity)
    }

    @Test
    fun loggingOutLeadsToTheAuthorization() {
        val activity = AppStart.launchSignedIn()
        logOut(activity)
        assertSignedOut(activity)
    }

    @Test
    fun deletingTheAccountEndsItAndLeadsToTheAuthorization() {
        val activity = AppStart.launchSignedIn()
        // The email is read while the account still exists, because it is needed after the
        // deletion.
        val email = Screens.myEmail()
        val page = openDeleteAccount(activity)
        Screens.tap(page.requireView().findViewById(R.id.b_delete_account), 3_000)
        assertSignedOut(activity)
        // Signing in again with the old credentials must throw, since the backend no longer knows
        // the account.
        assertTrue(runCatching { BackendUser(email, "secret1") }.isFailure)
    }

    @Test
    fun takingTheCoinsInsteadKeepsTheAccountAndOpensTheShop() {
        val activity = AppStart.launchSignedIn()
        // The balance is taken before the page opens, so the offered amount can be checked as an
        // exact increase.
        val before = BackendUser.me().balance()
        val page = openDeleteAccount(activity)
        // The coin offer is read from the page's own text. toInt throws if that text is not a
        // plain number.
        val coins = page.requireView().findViewById<TextView>(R.id.v_bg_coins).text.toString().toInt()
        assertTrue(coins > 0)
        Screens.tap(page.requireView().findViewById(R.id.b_get), 3_000)
        // The balance must grow by exactly the amount shown, for example 100 before plus 50
        // offered gives 150.
        assertEquals(before + coins, BackendUser.me().balance())
        Screens.await<ShopFragment>(activity)
    }

    /** Settings → Account → Delete account, answered with Delete: the page offering coins instead. */
    private fun openDeleteAccount(activity: FragmentActivity): DeleteAccountFragment {
        val settings = SettingsScreens.openSettings(activity)
        Screens.tap(settings.requireView().findViewById(R.id.tv_account))
        val account = Screens.await<AccountFragment>(activity)
        AppStart.idleFrames(1_000)
        // last picks the final matching node in semantics order, which matters when more than one
        // node reads the same text.
        AppStart.click(AppStart.semantics(activity).last { AppStart.texts(it) == "Delete account" })
        val question = AppStart.idleFramesUntil(3_000) { account.childFragmentManager.fragments.lastOrNull() as? QuestionDialogFragment }!!
        // The negative button is the answer that continues to the delete page rather than closing
        // the question.
        Screens.tap(question.requireView().findViewById(R.id.b_negative))
        return Screens.await<DeleteAccountFragment>(activity)
    }

    /** Quick sign-up on the authorization screens (gender, age; the device's id makes the credentials), then the app's next start. */
    private fun quickSignUp(androidId: String): FragmentActivity {
        val auth = AppStart.launch()
        // Written into the device settings before the first screen acts, so the sign-up reads this
        // id.
        Settings.Secure.putString(auth.contentResolver, Settings.Secure.ANDROID_ID, androidId)
        AuthScreens.waitForScreen(auth, SocialFragment::class.java)
        AuthScreens.tap(auth, R.id.b_sign_up)
        AuthScreens.waitForScreen(auth, GenderFragment::class.java)
        AuthScreens.tap(auth, R.id.cb_man)
        AuthScreens.waitForScreen(auth, AgeFragment::class.java)
        val age = auth.findViewById<AutoCompleteTextView>(R.id.actv_age)
        // Waits until the age list holds more than seven entries, so that position 7 below exists.
        AuthScreens.waitFor { age.adapter.count.takeIf { it > 7 } }
        // Calls the item listener directly with no parent or view, which selects the eighth age
        // without opening the dropdown.
        age.onItemClickListener.onItemClick(null, null, 7, 7L)
        AuthScreens.tap(auth, R.id.b_next)
        // A started activity means the sign-up has finished, and only then is the app started
        // again into the tabs.
        AuthScreens.waitFor { shadowOf(auth).peekNextStartedActivity() }
        return AppStart.launchToTabs()
    }

    /** Settings → Account → Log out. */
    private fun logOut(activity: FragmentActivity) {
        val settings = SettingsScreens.openSettings(activity)
        Screens.tap(settings.requireView().findViewById(R.id.tv_account))
        Screens.await<AccountFragment>(activity)
        AppStart.idleFrames(1_000)
        // first is enough here, because a single node is expected to read this text.
        AppStart.click(AppStart.semantics(activity).first { AppStart.texts(it) == "Log out" })
        AppStart.idleFrames(1_000)
    }

    /** The authorization screens open, and show again on the next start. */
    private fun assertSignedOut(activity: FragmentActivity) {
        AppStart.idle(3_000)
        // nextStartedActivity takes the intent the log-out fired, and its target must be the
        // authorization activity.
        assertEquals(AuthorizationActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        // A fresh start must land on the authorization screens, which proves the sign-out was
        // stored.
        assertTrue(AppStart.launch() is AuthorizationActivity)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
