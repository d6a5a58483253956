package search

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.semantics.SemanticsActions
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.presentation.match.ui.match.MatchFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppStart
import start.ProcessStartRunner

/** Liking a profile from search (POST like, then getlikedmatched): a match opens the match screen, and from it the chat. */
@RunWith(ProcessStartRunner::class)
class MatchTest {

    @Test
    fun likingSomeoneWhoLikesYouIsAMatchAndOpensTheChatWithThem() {
        // Anna likes every newcomer, so liking her back is a match.
        val activity = AppStart.launchSignedIn()
        val annaId = openProfile(activity, "Anna")
        likeShownProfile(activity)

        AppStart.idleFramesUntil(20_000) { Screen.shownTab(activity) as? MatchFragment }
        assertNotNull(Screen.node(activity, activity.getString(R.string.write_message)))

        // Write a message: the chat with Anna opens in place of the match screen.
        val navController = Screen.tabsHost(activity).navController
        Screen.node(activity, activity.getString(R.string.write_message))!!.config[SemanticsActions.OnClick].action!!()
        val chat = Screen.stepUntil { navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.chatFragment } }
        assertEquals(annaId, chat!!.arguments?.getString("publicId"))
        assertTrue(navController.previousBackStackEntry?.destination?.id != R.id.matchFragment)
    }

    @Test
    fun likingSomeoneWhoHasNotLikedYouIsNoMatch() {
        val activity = AppStart.launchSignedIn()
        openProfile(activity, "Maria")
        val like = likeShownProfile(activity)

        // Liked (the button shows it), and the profile stays: Maria has not liked back.
        AppStart.idleFramesUntil(20_000) { like.isSelected.takeIf { it } }
        AppStart.idleFrames(1_000)
        assertTrue(like.isSelected)
        assertTrue(Screen.shownTab(activity) is SearchProfileFragment)
    }

    /** Opens the profile of [name] from the search results; returns her publicId. */
    private fun openProfile(activity: FragmentActivity, name: String): String {
        val search = Screen.openSearch(activity)
        val id = search.viewModel.searchMediator.profiles.value.first { it.userName == name }.publicId
        Screen.tap(activity, "$name, ")
        AppStart.idleFramesUntil(20_000) { shownProfile(activity)?.takeIf { it.profileViewModel.profileState.value != null } }
            ?: error("$name's profile did not show: " + AppStart.visibleTexts(activity))
        return id
    }

    private fun shownProfile(activity: FragmentActivity) = Screen.profilePage(activity)

    /** Taps the like button of the profile shown. */
    private fun likeShownProfile(activity: FragmentActivity): View {
        val like = shownProfile(activity)!!.requireView().findViewById<View>(R.id.sb_like)
        assertTrue(like.isShown)
        like.performClick()
        AppStart.idleFrames(1_000)
        return like
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
