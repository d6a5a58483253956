/*
 * Drives the Hot card stack from a signed-in launch. The first test likes Anna, who likes every
 * newcomer back, and expects the match screen for her publicId. After going back it waits for the
 * reloaded feed to drop her card, dislikes the next one, and checks the server's likes and Anna's
 * matches. The second test dislikes the first card, then likes Maria, who does not like back, and
 * expects a prefilled first-message dialog; sending it opens the chat and puts the text on Maria's
 * side. card and current both follow the current position, so they stay on the front card after
 * each swipe.
 */
package hot

import androidx.recyclerview.widget.RecyclerView
import app.hot2.FeedItem
import chat.BackendUser
import chat.Screens
import com.google.android.material.appbar.MaterialToolbar
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageDialog
import com.vellazo.dating.chat.to.meet.presentation.match.ui.match.MatchFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppStart

/** The Hot tab from the start signed in: the card stack's like and dislike, and the starter message. */
@RunWith(start.ProcessStartRunner::class)
class HotTest {

    @Test
    fun likeAndDislikeSwipeTheCardsAndAMutualLikeOpensTheMatch() {
        val activity = AppStart.launchSignedIn()
        val hot = Screens.await<HotFragment>(activity)
        // The Hot toolbar carries a settings item.
        assertNotNull(hot.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.findItem(R.id.settings))

        // Anna likes every newcomer, so liking her card is a match.
        val anna = current(hot)
        assertEquals("Anna", anna.userName)
        Screens.tap(card(hot).findViewById(R.id.sb_like), 3_000)
        val match = Screens.await<MatchFragment>(activity)
        assertEquals(anna.publicId, match.requireArguments().getString("publicId"))

        activity.onBackPressedDispatcher.onBackPressed()
        Screens.await<HotFragment>(activity)
        // The liked card leaves the feed once the feed has loaded again.
        val next = AppStart.idleUntil(10_000) {
            (hot.getCurrentItem() as? FeedItem.HotItem)?.hot?.profileInfo?.takeIf { it.publicId != anna.publicId }
        } ?: current(hot)
        assertNotEquals(anna.publicId, next.publicId)
        Screens.tap(card(hot).findViewById(R.id.sb_dislike), 2_000)
        // The dislike moves the stack on: the current profile is no longer the disliked one.
        assertNotEquals(next.publicId, current(hot).publicId)

        // On the backend: only Anna is liked, and she has the new user among her matches.
        assertEquals(listOf(anna.publicId), BackendUser.me().likes())
        assertTrue(Screens.myPublicId() in BackendUser("anna@seed.local").matches())
    }

    @Test
    fun likingSomeoneWithNoChatOffersAStarterMessageThatOpensTheChat() {
        val activity = AppStart.launchSignedIn()
        val hot = Screens.await<HotFragment>(activity)
        // Disliking the first card brings Maria's to the front.
        Screens.tap(card(hot).findViewById(R.id.sb_dislike), 2_000)
        // Maria does not like newcomers back: no match, so the app offers a first message.
        val maria = current(hot)
        assertEquals("Maria", maria.userName)
        Screens.tap(card(hot).findViewById(R.id.sb_like), 3_000)

        val dialog = Screens.await<SendMessageDialog>(activity)
        // The dialog's heading reads the name, a comma and the age, for example "Maria, 27" for an
        // age of 27.
        assertEquals("Maria, ${maria.age}", Screens.texts(dialog.requireView()).first { it.startsWith("Maria") })
        // The prefilled text is taken before sending, to be found both in the chat's views and on
        // Maria's server side.
        val text = dialog.viewModel.messageText.value!!
        Screens.tap(dialog.requireView().findViewById(R.id.b_send), 3_000)

        val chat = Screens.await<ChatFragment>(activity)
        AppStart.idle(1_500)
        assertEquals(maria.publicId, chat.requireArguments().getString("publicId"))
        assertTrue(text in Screens.texts(chat.requireView()))
        val received = BackendUser("maria@seed.local").messages(Screens.myPublicId())
        // Maria received exactly one message, and its text is the prefilled one.
        assertEquals(listOf(text), received.map { it["text"].asString })
    }

    private fun card(hot: HotFragment) =
        Screens.item(hot.requireView().findViewById<RecyclerView>(R.id.recycler_view), hot.viewModel.currentPosition.value)

    private fun current(hot: HotFragment) = (hot.getCurrentItem() as FeedItem.HotItem).hot.profileInfo

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
