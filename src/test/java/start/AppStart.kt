package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di11.AppComponents
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.root.RootFragment
import java.util.concurrent.TimeUnit
import com.vellazo.dating.chat.to.meet.entity.Gender
import kotlinx.coroutines.runBlocking
import androidx.fragment.app.FragmentActivity
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import java.io.File
import java.net.ServerSocket
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stub.BackendStub

/**
 * Starts the app as a phone would: the backend stand-in on loopback (app.backend.url points at it),
 * the App from the manifest, then MainActivity; the main looper runs the start-up until MainActivity
 * hands over to the next activity, which is then started too.
 */
object AppStart {

    /** Starts the backend stand-in once per JVM; call before Robolectric creates the App. */
    fun startBackend() {
        if (System.getProperty("app.backend.url") != null) return
        val port = ServerSocket(0).use { it.localPort }
        BackendStub.main(arrayOf(port.toString()))
        System.setProperty("app.backend.url", "http://127.0.0.1:$port/")
    }

    /**
     * Signs a new account up through the app's own authorization repository against the backend
     * stand-in, so the next launch starts with a session. Call after the App exists (in a test).
     */
    fun signUp(email: String = "user-${System.nanoTime()}@example.com", password: String = "secret1") {
        runBlocking {
            AppComponents.componentRegistry.get().viewModelFactory.signUp(Gender.MALE, 30, email, password, null)
        }
    }

    /**
     * Signs up, launches MainActivity and returns it once the main tabs show. The first start
     * signed in opens the agreement over the tabs, then what the start-up queues (the daily
     * reward): as a user does, it ticks both boxes and accepts, and closes the rest with Back.
     */
    fun launchSignedIn(): MainActivity {
        signUp()
        return launchToTabs()
    }

    /** Launches MainActivity with the session signUp left and goes on to the main tabs (see launchSignedIn). */
    fun launchToTabs(): MainActivity = toTabs(launch() as MainActivity)

    /** Goes on from [main]'s start to the main tabs (see launchSignedIn), showing [onScreen] each screen on the way. */
    fun toTabs(main: MainActivity, onScreen: (androidx.fragment.app.Fragment) -> Unit = {}): MainActivity {
        // The content shows once the splash's start-up steps are done; what they open comes next.
        idleFramesUntil(20_000) { main.findViewById<View>(R.id.cl_content)?.takeIf { it.isShown } }
        idleFrames(1_000)
        repeat(6) {
            val shown = idleFramesUntil(10_000) { mainFragment(main)?.takeIf { it.view != null } }
            shown?.let(onScreen)
            if (shown is RootFragment) return main
            if (shown is AgreementFragment) {
                val boxes = idleFramesUntil(5_000) { semantics(main).filter { it.config.contains(SemanticsProperties.ToggleableState) }.ifEmpty { null } }
                boxes?.forEach { click(it) }
                semantics(main).lastOrNull { main.getString(R.string.check_agreement) in texts(it) }?.let { click(it) }
            } else {
                main.onBackPressedDispatcher.onBackPressed()
            }
            idleFrames(1_000)
        }
        return main
    }

    private fun mainFragment(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_main)?.childFragmentManager?.primaryNavigationFragment

    /** The Compose semantics nodes (merged) of every shown Compose view of the activity. */
    fun semantics(activity: Activity): List<SemanticsNode> {
        val nodes = ArrayList<SemanticsNode>()
        fun add(node: SemanticsNode) {
            nodes += node
            node.children.forEach { add(it) }
        }
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is ViewRootForTest) add(v.semanticsOwner.rootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return nodes
    }

    /** The texts a Compose node shows. */
    fun texts(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }.orEmpty()

    /** Taps a Compose node (its click action, as accessibility does); false when it has none. */
    fun click(node: SemanticsNode): Boolean {
        val onClick = node.config.getOrNull(SemanticsActions.OnClick)?.action ?: return false
        onClick()
        idleFrames(300)
        return true
    }

    /** Lets the main looper run for about [ms] milliseconds, its clock moving a frame at a time (Compose draws then). */
    fun idleFrames(ms: Long = 1_000) {
        idleFramesUntil(ms) { null }
    }

    /** Runs the main looper frame by frame until [done] gives a value or [timeoutMs] passes. */
    fun <T> idleFramesUntil(timeoutMs: Long, done: () -> T?): T? {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            done()?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    /** Lets the main looper (and the IO work it waits for) run for about [ms] milliseconds. */
    fun idle(ms: Long = 1_000) {
        idleUntil(ms) { null }
    }

    /** Launches MainActivity and returns the activity that shows once the start-up has run. */
    fun launch(timeoutMs: Long = 20_000): Activity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val next: Intent? = idleUntil(timeoutMs) { shadowOf(main).peekNextStartedActivity() }
        if (next == null) return main
        shadowOf(main).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        val shown = Robolectric.buildActivity(type, next).setup().get()
        idleUntil(2_000) { null }
        return shown
    }

    /** The fragment shown in the activity's nav host, if any. */
    fun shownFragment(activity: Activity) = (activity as? FragmentActivity)?.supportFragmentManager
        ?.fragments?.firstOrNull()?.childFragmentManager?.primaryNavigationFragment

    /** The texts of every visible TextView on the screen, top to bottom. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    /** Draws [v], a window's root view, into a PNG file (Robolectric's native graphics). */
    fun savePng(v: View, file: File) {
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Runs the main looper until [done] gives a value or [timeoutMs] passes. */
    fun <T> idleUntil(timeoutMs: Long, done: () -> T?): T? {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            done()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }
}
