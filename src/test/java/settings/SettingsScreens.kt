package settings

import androidx.fragment.app.FragmentActivity
import chat.Screens
import com.google.android.material.appbar.MaterialToolbar
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserFragment
import start.AppStart

/** The way to the settings: the own profile (the chats tab's avatar), then its toolbar's settings item. */
object SettingsScreens {

    fun openSettings(activity: FragmentActivity = AppStart.launchSignedIn()): SettingsFragment {
        Screens.openTab(activity, R.id.chatsFragment)
        Screens.tap(Screens.shown(activity)!!.requireView().findViewById(R.id.iv_avatar))
        val user = Screens.await<UserFragment>(activity)
        user.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.settings, 0)
        AppStart.idle(1_500)
        return Screens.await<SettingsFragment>(activity)
    }
}
