/*
 * Helpers the settings tests share. One reaches the settings screen from the chats tab through the
 * own profile's toolbar. The others read and tap Compose nodes inside a dialog, whose separate
 * window the activity-wide semantics search does not cover.
 */
package settings

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import chat.Screens
import com.google.android.material.appbar.MaterialToolbar
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserFragment
import start.AppStart

/** The way to the settings: the own profile (the chats tab's avatar), then its toolbar's settings item. */
object SettingsScreens {

    /**
     * The default argument launches a signed-in app, so callers that already hold an activity pass
     * it instead.
     */
    fun openSettings(activity: FragmentActivity = AppStart.launchSignedIn()): SettingsFragment {
        Screens.openTab(activity, R.id.chatsFragment)
        Screens.tap(Screens.shown(activity)!!.requireView().findViewById(R.id.iv_avatar))
        val user = Screens.await<UserFragment>(activity)
        user.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.settings, 0)
        AppStart.idle(1_500)
        return Screens.await<SettingsFragment>(activity)
    }

    /** The Compose nodes of a dialog's own window. */
    fun nodes(dialog: DialogFragment): List<SemanticsNode> {
        val nodes = ArrayList<SemanticsNode>()
        // Collects the nodes depth first, each parent before its children.
        fun add(node: SemanticsNode) { nodes += node; node.children.forEach { add(it) } }
        fun walk(v: View) {
            // Only Compose hosts carry a semantics tree, and the walk keeps descending into them
            // too, because they are ViewGroups.
            if (v is ViewRootForTest) add(v.semanticsOwner.rootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // Starts at the dialog window's decor view, so the nodes of the activity's window are left
        // out.
        walk(dialog.requireDialog().window!!.decorView)
        return nodes
    }

    /** Taps the dialog's Compose node that reads [text]. */
    fun click(dialog: DialogFragment, text: String) {
        // first is used for its side effect. It taps the first node that both reads the text and
        // accepts the click. It throws if there is no such node.
        nodes(dialog).first { AppStart.texts(it) == text && AppStart.click(it) }
        AppStart.idleFrames(500)
    }
}
