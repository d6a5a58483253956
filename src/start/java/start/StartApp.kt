package start

import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): `mvn -B test -Pstart -Dtest=StartApp` starts the app against the
 * backend stand-in, prints the activity and fragment that show and their texts, and saves the
 * screen as target/start-screen.png.
 */
@RunWith(ProcessStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        val activity = AppStart.launch()
        println("activity: ${activity.javaClass.name}")
        println("fragment: ${AppStart.shownFragment(activity)?.javaClass?.name}")
        AppStart.visibleTexts(activity).forEach { println("text: $it") }
        val png = File("target/start-screen.png")
        AppStart.savePng(activity.window.decorView, png)
        println("screen: ${png.absolutePath}")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
