package app.ui

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** A button wired with setDebouncedClickListener acts once on a double tap, again after a pause. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // App is not in the build yet
class DebouncedClickTest {

    @Test
    fun dropsASecondClickThatComesTooSoon() {
        val button = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        button.setDebouncedClickListener { clicks++ }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))

        button.performClick()
        button.performClick()
        assertEquals(1, clicks)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        button.performClick()
        assertEquals(2, clicks)
    }
}
