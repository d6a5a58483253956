package user

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.presentation.ui.root.RootFragment
import java.io.File
import org.robolectric.Shadows.shadowOf
import start.AppStart

/** Taps through the signed-in app's screens for the own-profile tests. */
object UserScreens {

    /**
     * The screen on show: one opened over the main tabs (MainActivity's nav host), else the one the
     * main tabs' nav host (nav_host_root) shows.
     */
    fun shown(activity: FragmentActivity): Fragment? {
        val main = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager.primaryNavigationFragment
        if (main !is RootFragment) return main
        return main.childFragmentManager.findFragmentById(R.id.nav_host_root)!!.childFragmentManager.primaryNavigationFragment
    }

    /** Waits until the shown fragment is a [T] and returns it. */
    inline fun <reified T : Fragment> waitFor(activity: FragmentActivity, ms: Long = 10_000): T =
        AppStart.idleUntil(ms) { shown(activity) as? T } ?: error("expected ${T::class.simpleName}, shown: ${shown(activity)}")

    /** Taps a bottom tab of the main tabs. */
    fun tapTab(activity: FragmentActivity, itemId: Int) {
        val root = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!
            .childFragmentManager.primaryNavigationFragment!!
        root.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById<View>(itemId).performClick()
        AppStart.idle(500)
    }

    /** Taps the view [id] of [fragment] and lets the app work for [ms]. */
    fun tap(fragment: Fragment, id: Int, ms: Long = 500) {
        fragment.requireView().findViewById<View>(id).performClick()
        AppStart.idle(ms)
    }

    /** A dialog fragment of [T] shown in [parent]'s child fragments, once it is there. */
    inline fun <reified T : DialogFragment> dialog(parent: Fragment): T =
        AppStart.idleUntil(5_000) { parent.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull() }
            ?: error("no ${T::class.simpleName} in $parent")

    /** Opens the own profile as a user would: the Chats tab, then the avatar in its toolbar. */
    fun openOwnProfile(activity: FragmentActivity): com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserFragment {
        tapTab(activity, R.id.chatsFragment)
        tap(waitFor<com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsFragment>(activity), R.id.iv_avatar, 1_000)
        return waitFor(activity)
    }

    /** Changes the avatar on the own profile: Add photo, Gallery, a picked JPEG; the profile editor opens. */
    fun addPhotoFromProfile(activity: FragmentActivity, user: Fragment, count: Int = 1): com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment {
        tap(user, R.id.ll_add_photo)
        tap(dialog<app.selectimage.SelectAddImageDialog>(user), R.id.iv_gallery)
        answerPick(activity, *Array(count) { jpeg(activity, Color.rgb(40 * it, 90, 200)) })
        return waitFor(activity)
    }

    /** The text of the TextView [id] in [fragment]'s view. */
    fun text(fragment: Fragment, id: Int): String =
        fragment.requireView().findViewById<android.widget.TextView>(id).text.toString()

    /** Types [text] into the field [id], as the keyboard would. */
    fun type(fragment: Fragment, id: Int, text: String) {
        fragment.requireView().findViewById<android.widget.EditText>(id).setText(text)
        AppStart.idle(300)
    }

    /** Picks [value] from the drop-down of the auto-complete field [id]. */
    fun pick(fragment: Fragment, id: Int, value: Any) {
        val field = fragment.requireView().findViewById<android.widget.AutoCompleteTextView>(id)
        val adapter = field.adapter
        val position = (0 until adapter.count).first { adapter.getItem(it) == value }
        field.onItemClickListener.onItemClick(null, null, position, adapter.getItemId(position))
        AppStart.idle(300)
    }

    /** Taps the row of the list [id] that reads [text]. */
    fun tapRow(fragment: Fragment, id: Int, text: String, ms: Long = 1_500) {
        val list = fragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(id)
        val row = AppStart.idleUntil(5_000) {
            (0 until list.childCount).map { list.getChildAt(it) as android.widget.TextView }.firstOrNull { it.text.toString() == text }
        } ?: error("no row '$text' in ${fragment.javaClass.simpleName}: ${list.childCount} rows of ${list.adapter?.itemCount}, ${list.width}x${list.height}")
        row.performClick()
        AppStart.idle(ms)
    }

    /** A JPEG of [color] in the app's cache, as a gallery would hand it out. */
    fun jpeg(activity: Activity, color: Int = Color.RED): Uri {
        val file = File(activity.cacheDir, "pick-${System.nanoTime()}.jpg")
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    /** Answers the gallery pick the app started with [uris] (several as a ClipData, as a multi-pick gives them). */
    fun answerPick(activity: Activity, vararg uris: Uri) {
        val request = AppStart.idleUntil(5_000) { shadowOf(activity).peekNextStartedActivityForResult() }
            ?: error("no activity started for a result")
        shadowOf(activity).nextStartedActivityForResult
        val data = Intent().setData(uris.first())
        if (uris.size > 1) {
            data.clipData = android.content.ClipData.newRawUri(null, uris.first()).apply {
                uris.drop(1).forEach { addItem(android.content.ClipData.Item(it)) }
            }
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data)
    }
}
