package start

import androidx.navigation.fragment.NavHostFragment
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.root.AuthorizationActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** Signed out, the app starts from the manifest and ends on the first screen of sign-in. */
@RunWith(ProcessStartRunner::class)
class StartAppTest {

    @Test
    fun signedOutStartShowsTheFirstAuthorizationScreen() {
        val activity = AppStart.launch() as AuthorizationActivity
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostAuthorization) as NavHostFragment
        val controller = navHost.navController
        assertEquals(controller.graph.startDestinationId, controller.currentDestination?.id)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
