package auth

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.valrovio.chat.to.flirt.R
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What the authorization tests do on the screens: tap, type, wait, follow the activity started next. */
object AuthScreens {

    /** Lets the main looper run, its clock moving with real time, until [done] gives a value. */
    fun <T> waitFor(timeoutMs: Long = 10_000, done: () -> T?): T? {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    fun idle(ms: Long = 600) = waitFor(ms) { null }

    /** The screen the authorization graph shows now: a dialog on top, else the primary screen. */
    fun shown(activity: Activity): Fragment? {
        val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostAuthorization)
            ?.childFragmentManager ?: return null
        return host.fragments.lastOrNull { it is androidx.fragment.app.DialogFragment } ?: host.primaryNavigationFragment
    }

    /** Waits until the graph shows a screen of [type]. */
    fun <F : Fragment> waitForScreen(activity: Activity, type: Class<F>): F {
        val screen = waitFor { shown(activity)?.takeIf { type.isInstance(it) && it.view != null } }
        check(screen != null) { "expected ${type.simpleName}, shown: ${shown(activity)}, toast: ${ShadowToast.getTextOfLatestToast()}" }
        return type.cast(screen)
    }

    fun tap(activity: Activity, id: Int) {
        val view = activity.findViewById<View>(id)
        check(view != null && view.isEnabled) { "${activity.resources.getResourceEntryName(id)} is ${if (view == null) "missing" else "disabled"}" }
        idle(600) // past the click debounce
        view.performClick()
        idle(200)
    }

    /** Follows the activity [from] started (the sign-in screens finish into the main screen). */
    fun nextActivity(from: Activity): Activity? {
        val next = waitFor { shadowOf(from).peekNextStartedActivity() } ?: return null
        shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, next).setup().get().also { idle(2_000) }
    }
}

/** The backend stand-in as another device sees it: accounts made there, and an account's own profile. */
object Backend {
    private val base get() = System.getProperty("app.backend.url")!!

    private fun call(path: String, method: String = "GET", form: String? = null, cookie: String? = null): Pair<String, String?> {
        val c = java.net.URL(base + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = method
        c.instanceFollowRedirects = false
        cookie?.let { c.setRequestProperty("Cookie", it) }
        if (form != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(form.toByteArray()) }
        }
        val text = c.inputStream.bufferedReader().readText()
        return text to c.getHeaderField("Set-Cookie")?.substringBefore(';')
    }

    private fun enc(s: String) = java.net.URLEncoder.encode(s, "UTF-8")

    /** Registers an account as the sign-up page does. */
    fun register(email: String, password: String) {
        call("reg.aspx", "POST", "e=${enc(email)}&p=${enc(password)}&g=MALE&a=30")
    }

    /** The account's own profile, read after logging in with its email and password. */
    fun myProfile(email: String, password: String): com.google.gson.JsonObject {
        val token = com.google.gson.JsonParser.parseString(
            call("Api.svc/getLoginToken?login=${enc(email)}&pass=${enc(password)}&brand=x").first
        ).asJsonObject["token"].asString
        val cookie = call(token.removePrefix(base)).second
        return com.google.gson.JsonParser.parseString(call("Data.svc/getmyprofile", cookie = cookie).first).asJsonObject
    }
}
