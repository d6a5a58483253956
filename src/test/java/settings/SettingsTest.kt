package settings

import android.Manifest
import android.content.Intent
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.ui.holder.PackageTimerHolder
import chat.BackendUser
import chat.Screens
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.language.SelectLanguageDialog
import com.vellazo.dating.chat.to.meet.user.presentation.ui.safety.SafetyCenterFragment
import databinding.PackageTimerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppStart
import start.ProcessStartRunner
import java.util.Date
import java.util.TimeZone

/** The settings screen opened from the own profile (its notification banner until notifications are allowed): language, help (support mail) and the safety centre. */
@RunWith(ProcessStartRunner::class)
class SettingsTest {

    @Test
    fun aChosenLanguageIsSavedAndApplied() {
        val settings = SettingsScreens.openSettings()
        Screens.tap(settings.requireView().findViewById(R.id.ll_language))
        // Polls up to 3 s until the dialog is the newest child fragment of settings; the !! fails
        // the test if it never appears.
        val dialog = AppStart.idleUntil(3_000) { settings.childFragmentManager.fragments.lastOrNull() as? SelectLanguageDialog }!!
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rv_languages)
        Screens.tap(Screens.itemWithText(list, "German"))
        Screens.tap(dialog.requireView().findViewById(R.id.b_ok), 3_000)
        // The profile stores the language's own name, while the locale flow carries its ISO code.
        assertEquals("Deutsch", BackendUser.me().profile["language"].asString)
        assertEquals("de", (RuntimeEnvironment.getApplication() as App).languageManager.localeFlow.value.language)
    }

    @Test
    fun helpSendsTheTypedTextToSupportByMail() {
        val settings = SettingsScreens.openSettings()
        val activity = settings.requireActivity()
        Screens.tap(settings.requireView().findViewById(R.id.tv_help))
        val help = Screens.await<HelpFragment>(activity).requireView()
        assertFalse(help.findViewById<TextView>(R.id.b_send).isEnabled)
        help.findViewById<EditText>(R.id.et_description).setText("My coins are gone")
        // Send starts disabled, so the looper runs briefly to let the typed text reach the screen
        // before the tap.
        AppStart.idle(300)
        Screens.tap(help.findViewById(R.id.b_send))
        // The shadow consumes the recorded intent. The mail comes wrapped in a chooser, so the
        // intent under test is the chooser's EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:", mail.dataString)
        assertEquals("support@helpdesk.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        // Only a prefix is checked: the typed text is followed by a line break and further lines.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("My coins are gone\n"))
    }

    @Test
    fun theNotificationBannerShowsUntilNotificationsAreAllowed() {
        val settings = SettingsScreens.openSettings()
        val activity = settings.requireActivity()
        assertTrue(AppStart.visibleTexts(activity).contains("Turn on notifications"))
        Screens.tap(settings.requireView().findViewById(R.id.b_grand_now))
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(activity).lastRequestedPermission.requestedPermissions)
        // The user allows them in the system dialog, which closes and resumes the activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Granting the permission does not resume the activity, so onResume is called by hand, and
        // the idle lets the screen update.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity)
        AppStart.idle(1_000)
        assertFalse(AppStart.visibleTexts(activity).contains("Turn on notifications"))
    }

    @Test
    fun aSafetyTipOpensOnItsTitle() {
        val settings = SettingsScreens.openSettings()
        Screens.tap(settings.requireView().findViewById(R.id.tv_safety))
        val list = Screens.await<SafetyCenterFragment>(settings.requireActivity()).requireView().findViewById<RecyclerView>(R.id.rv_safety)
        val tip = Screens.itemWithText(list, "Never send money")
        val content = tip.findViewById<TextView>(R.id.tv_content)
        assertFalse(content.isShown)
        Screens.tap(tip.findViewById(R.id.tv_title))
        // The tip is looked up again, since the list may bind the opened tip to another view.
        assertTrue(Screens.itemWithText(list, "Never send money").findViewById<TextView>(R.id.tv_content).isShown)
    }

    @Test
    fun anOffersTimerShowsTheSameMinutesInAZoneWithAHalfHourOffset() {
        val zone = TimeZone.getDefault()
        // Kolkata is UTC+5:30, so a formatter using the default zone would shift the minutes.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val holder = PackageTimerHolder(PackageTimerBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication())))
            // Date(125_000) is 125 s after the epoch, 2 min 5 s. In local time that is 05:32:05,
            // so "02:05" holds only if the format ignores the zone.
            assertEquals("02:05", holder.dateFormat.format(Date(125_000)))
        } finally {
            // The default zone is JVM-wide, so it is restored even when the assertion fails.
            TimeZone.setDefault(zone)
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
