/*
 * Drives the chats tab end to end, each test from its own signed-in launch, against a backend
 * started once for the class. The first test makes a match by liking the first Hot card and has a
 * seeded user write first. It then checks the list, the hello button, the favourite toggle and the
 * favourites filter. The second test seeds two chats and searches them by name. Both read the list
 * through the fragment's view model state with names, and check effects on the server through
 * BackendUser, waiting with AppStart.idle or Screens.await after each step.
 */
package chat

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.chat.list.ChatListItem
import app.hot2.FeedItem
import com.google.android.material.appbar.MaterialToolbar
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.search.SearchChatFragment
import com.vellazo.dating.chat.to.meet.entity.BaseStartMessageType
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.presentation.match.ui.match.MatchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppStart

/** The chats tab from the start signed in: the list, its favourites filter, a hello to a match, search by name. */
@RunWith(start.ProcessStartRunner::class)
class ChatsTest {

    @Test
    fun aMatchGetsAHelloAndAFavouriteChatStaysInTheFavouritesFilter() {
        val activity = AppStart.launchSignedIn()
        // A match: Anna (who likes every newcomer) liked back on Hot. Tom writes first.
        val hot = Screens.await<HotFragment>(activity)
        // The first card's profile is read before the like, while it is still the current card;
        // its publicId is what the opened chat must carry later.
        val anna = ((hot.getCurrentItem() as FeedItem.HotItem).hot.profileInfo)
        Screens.tap(Screens.item(hot.requireView().findViewById(R.id.recycler_view), 0).findViewById(R.id.sb_like), 3_000)
        Screens.await<MatchFragment>(activity)
        // Back closes the match screen, so the later tab switch starts from the main tabs.
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(1_000)
        val tom = BackendUser("tom@seed.local")
        // Tom's starting message makes him a dialog on the list, beside Anna's match.
        tom.send(Screens.myPublicId(), BaseStartMessageType.entries.first().code, "105")

        Screens.openTab(activity, R.id.chatsFragment)
        val chats = Screens.await<ChatsFragment>(activity)
        AppStart.idle(1_500)
        val list = chats.requireView().findViewById<RecyclerView>(R.id.rv_chats)
        // names reads the view model's items in order, so this checks the order too: the match
        // Anna first, then the dialog with Tom.
        assertEquals(listOf("Anna", "Tom"), names(chats))

        // Say hello to the match: the greeting is sent and the chat opens.
        Screens.tap(Screens.itemWithText(list, "Anna").findViewById(R.id.b_hi), 3_000)
        val chat = Screens.await<ChatFragment>(activity)
        assertEquals(anna.publicId, chat.requireArguments().getString("publicId"))
        // single() fails unless exactly one message exists between Anna and the signed-in user, so
        // the greeting was sent once.
        val hello = BackendUser("anna@seed.local").messages(Screens.myPublicId()).single()
        assertEquals("105", hello["type"].asString)

        // Back on the list Anna is a chat now; marked favourite, she alone stays under the filter.
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.await<ChatsFragment>(activity)
        AppStart.idle(1_500)
        // After the hello, no MatchItem remains: Anna's entry has become a dialog.
        assertTrue(chats.viewModel.state.value.chatItems.none { it is ChatListItem.MatchItem })
        Screens.tap(Screens.itemWithText(list, "Anna").findViewById(R.id.ib_favorite), 2_000)
        // The favourite tap reaches the server: the signed-in user's partner record for Anna has
        // favorite set to true.
        assertTrue(BackendUser.me().partner(anna.publicId)["favorite"].asBoolean)
        Screens.tap(chats.requireView().findViewById(R.id.s_favorite), 1_500)
        assertEquals(listOf("Anna"), names(chats))
        // A second tap on s_favorite turns the filter off; the result is compared as a set, so the
        // order after the filter is not checked.
        Screens.tap(chats.requireView().findViewById(R.id.s_favorite), 1_500)
        assertEquals(setOf("Anna", "Tom"), names(chats).toSet())
    }

    @Test
    fun searchFindsChatsByNameAndOpensOne() {
        val activity = AppStart.launchSignedIn()
        for (email in listOf("tom@seed.local", "sofia@seed.local"))
            // Two seeded users each write first, so the list holds two chats for the search to
            // tell apart.
            BackendUser(email).send(Screens.myPublicId(), BaseStartMessageType.entries.first().code, "105")
        Screens.openTab(activity, R.id.chatsFragment)
        val chats = Screens.await<ChatsFragment>(activity)
        AppStart.idle(1_500)
        // Search opens through the toolbar menu's action, not through a view tap.
        chats.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.search, 0)
        val search = Screens.await<SearchChatFragment>(activity)
        val field = search.requireView().findViewById<EditText>(R.id.et_search)
        val results = search.requireView().findViewById<RecyclerView>(R.id.rv_search)

        // "xyz" matches no name, so the empty view shows.
        field.setText("xyz")
        AppStart.idle(1_000)
        assertTrue(search.requireView().findViewById<View>(R.id.tv_empty).isShown)
        field.setText("sof")
        AppStart.idle(1_000)
        // "sof" matches Sofia alone: exactly one result.
        assertEquals(1, results.adapter!!.itemCount)
        Screens.tap(Screens.itemWithText(results, "Sofia"), 2_000)
        val chat = Screens.await<ChatFragment>(activity)
        assertEquals(BackendUser("sofia@seed.local").profile["publicId"].asString, chat.requireArguments().getString("publicId"))
    }

    /** The names on the chats list (matches and chats), top to bottom. */
    private fun names(chats: ChatsFragment) = chats.viewModel.state.value.chatItems.map {
        // A match contributes its profile's user name, a dialog its chat partner's user name.
        when (it) {
            is ChatListItem.MatchItem -> it.profile.userName
            is ChatListItem.DialogItem -> it.chat.user.userName
        }
    }

    /**
     * Runs once before any test in the class, so both tests share one backend and its seeded
     * users.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
