package start

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.root.AuthorizationActivity
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import com.vellazo.dating.chat.to.meet.presentation.ui.root.RootFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** The app starts from the manifest: signed out on the first screen of sign-in, signed in on the main tabs. */
@RunWith(ProcessStartRunner::class)
class StartAppTest {

    @Test
    fun signedOutStartShowsTheFirstAuthorizationScreen() {
        val activity = AppStart.launch() as AuthorizationActivity
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostAuthorization) as NavHostFragment
        val controller = navHost.navController
        assertEquals(controller.graph.startDestinationId, controller.currentDestination?.id)
    }

    @Test
    fun signedInStartShowsTheMainTabs() {
        // A session from the backend stand-in, signed up through the app's own authorization repository.
        val activity = AppStart.launchSignedIn()
        assertTrue(activity is MainActivity)
        val tabs = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_main)!!
            .childFragmentManager.primaryNavigationFragment
        assertTrue("main tabs: $tabs", tabs is RootFragment)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
