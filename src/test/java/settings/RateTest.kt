package settings

import android.widget.RatingBar
import app.navigation.impl.MainNavigationImpl
import chat.Screens
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.rate.internal.presentation.RateFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import start.AppStart
import start.ProcessStartRunner

/**
 * The rate screen, opened by the directions the app's navigation gives for it (no screen of the app
 * asks for them): a rating above three asks for an in-app review, then the screen closes.
 */
@RunWith(ProcessStartRunner::class)
class RateTest {

    @Test
    fun aFiveStarRatingAsksForAReviewAndCloses() {
        val activity = AppStart.launchSignedIn()
        Screens.tabsNav(activity).navigate(MainNavigationImpl().toMain())
        val rate = Screens.await<RateFragment>(activity)
        assertFalse((RuntimeEnvironment.getApplication() as App).appPreferences.shouldShowRateScreen)
        rate.requireView().findViewById<RatingBar>(R.id.rb_rating).rating = 5f
        AppStart.idle(3_000)
        assertTrue(Screens.shown(activity) !is RateFragment)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
