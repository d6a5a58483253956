/*
 * Runs the chat screen against the backend. Each test launches signed in, has the seeded Tom send
 * over HTTP through BackendUser, opens his chat from the chats tab and acts through the
 * ChatFragment's views. Assertions compare three views of one chat: the fragment's view-model
 * messages, Tom's copy on the backend, and the signed-in user's own copy and coin balance through
 * BackendUser.me. Expected balances start from 100 coins and subtract MessageType prices, so a
 * price change moves them.
 */
package chat

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.Base64
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageListItem
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts.GiftsFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo.PhotoFragment
import com.vellazo.dating.chat.to.meet.entity.BaseStartMessageType
import com.vellazo.dating.chat.to.meet.entity.BonusType
import com.vellazo.dating.chat.to.meet.entity.MessageType
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopFragment
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.AppStart

/**
 * One chat from the start signed in, with Tom (a seeded person) writing first: text, photo and gift
 * messages, an unpaid message resent or deleted, older messages shown, read receipts, the favourite
 * mark and the photo viewer.
 */
@RunWith(start.ProcessStartRunner::class)
@Config(shadows = [LinuxWithDup::class])
class ChatTest {

    /**
     * Tom signs in over HTTP on first use, after backend() has started the server.
     */
    private val tom by lazy { BackendUser("tom@seed.local") }

    @Test
    fun aTextMessageIsSentAndPaidFor() {
        val (activity, chat) = openChatWithTom()
        type(chat, "Hi Tom")
        // The second argument gives the send time to reach the backend before the checks below.
        Screens.tap(chat.requireView().findViewById(R.id.ib_send), 3_000)

        assertEquals("Hi Tom", lastMessage(chat).text)
        assertEquals("", chat.requireView().findViewById<EditText>(R.id.ed_message).text.toString())
        assertEquals("Hi Tom", tom.messages(Screens.myPublicId()).last()["text"].asString)
        // The account starts with 100 coins, so one text leaves 100 minus the text price.
        assertEquals(100 - MessageType.TEXT.price, BackendUser.me().balance())
        assertTrue(Screens.shown(activity) is ChatFragment)
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        val (_, chat) = openChatWithTom()
        val before = chat.viewModel.messages.value.size
        type(chat, "   ")
        // A plain click followed by a fixed idle: nothing is expected to change, so there is no
        // screen to wait for.
        chat.requireView().findViewById<View>(R.id.ib_send).performClick()
        AppStart.idle(2_000)
        assertEquals(before, chat.viewModel.messages.value.size)
        // In Tom's copy, out is false for messages the user sent, so none of those may be there.
        assertTrue(tom.messages(Screens.myPublicId()).none { it["out"].asBoolean.not() })
    }

    @Test
    fun withTooFewCoinsTheShopOpensAndTheUnpaidMessageIsResentOrDeleted() {
        val (activity, chat) = openChatWithTom()
        // 100 coins pay for two texts; the third and fourth are kept unpaid and open the shop.
        for (text in listOf("one", "two")) {
            type(chat, text)
            Screens.tap(chat.requireView().findViewById(R.id.ib_send), 3_000)
        }
        for (text in listOf("three", "four")) {
            type(chat, text)
            Screens.tap(chat.requireView().findViewById(R.id.ib_send), 3_000)
            // Each unpaid send shows the not-enough-coins toast and opens the shop, which is
            // backed out of before the next text.
            assertEquals(activity.getString(R.string.not_enough_coins), ShadowToast.getTextOfLatestToast())
            Screens.await<ShopFragment>(activity)
            activity.onBackPressedDispatcher.onBackPressed()
            Screens.await<ChatFragment>(activity)
        }
        AppStart.idle(1_000)
        // The unpaid texts stay in the list marked isHidden, while only one and two reached Tom.
        val unpaid = chat.viewModel.messages.value.map { (it as MessageListItem.MessageUi).message }.filter { it.isHidden }
        assertEquals(listOf("three", "four"), unpaid.map { it.text })
        assertEquals(listOf("one", "two"), tom.messages(Screens.myPublicId()).filter { !it["out"].asBoolean }.map { it["text"].asString })
        val list = chat.requireView().findViewById<RecyclerView>(R.id.rv_messages)
        assertTrue(Screens.itemWithText(list, "three").findViewById<View>(R.id.add_balance_bar).isShown)

        // With coins again (the day's reward, granted through the app's money manager: its screen's
        // rewarded ad can't run here), a refresh offers resend and delete on the unpaid messages.
        runBlocking { (RuntimeEnvironment.getApplication() as App).moneyManager.grantBonus(BonusType.DAILY_REWARD, 60) }
        // The toolbar's refresh item reloads the chat, after which the unpaid items offer resend
        // and delete.
        chat.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.refresh, 0)
        AppStart.idle(2_000)
        // Three is resent and four deleted, which leaves three outgoing texts on both sides and
        // none hidden.
        Screens.tap(Screens.itemWithText(list, "three").findViewById(R.id.b_send), 3_000)
        Screens.tap(Screens.itemWithText(list, "four").findViewById(R.id.b_delete), 3_000)

        val shown = chat.viewModel.messages.value.map { (it as MessageListItem.MessageUi).message }
        assertEquals(listOf("one", "two", "three"), shown.filter { it.isOut }.map { it.text })
        assertTrue(shown.none { it.isHidden })
        assertEquals(listOf("one", "two", "three"), tom.messages(Screens.myPublicId()).filter { !it["out"].asBoolean }.map { it["text"].asString })
        // The user's own copy marks sent messages with out true, the opposite of Tom's copy.
        assertEquals(listOf("one", "two", "three"), BackendUser.me().messages(tom.profile["publicId"].asString).filter { it["out"].asBoolean }.map { it["text"].asString })
    }

    @Test
    fun aPhotoFromTheGalleryIsSent() {
        val (activity, chat) = openChatWithTom()
        Screens.tap(chat.requireView().findViewById(R.id.ib_image))
        // The attachment sheet is taken as the last child fragment the chat holds.
        val sheet = chat.childFragmentManager.fragments.last()
        Screens.tap(sheet.requireView().findViewById(R.id.iv_gallery))
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The jpeg() bytes are written to the cache and returned as a file URI, as a gallery
        // picker's answer would carry.
        val picked = File(activity.cacheDir, "picked.jpg").apply { writeBytes(jpeg()) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        AppStart.idle(4_000)

        val sent = lastMessage(chat)
        assertEquals(MessageType.PHOTO, sent.messageType)
        val received = tom.messages(Screens.myPublicId()).last()
        assertEquals("1", received["type"].asString)
        // The photo's text on Tom's side, a type 1 message, must match the text the chat shows for
        // it.
        assertEquals(sent.text, received["text"].asString)
    }

    @Test
    fun giftsOfBothKindsAreSent() {
        val (activity, chat) = openChatWithTom()
        // Tab 0 holds premium gifts and tab 1 ordinary ones. Each pass opens the gift screen,
        // sends the first gift of the tab and checks its type locally and on Tom's side.
        for ((tab, type) in listOf(0 to MessageType.GIFT_PREMIUM, 1 to MessageType.GIFT)) {
            Screens.tap(chat.requireView().findViewById(R.id.ib_gift), 2_000)
            val gifts = Screens.await<GiftsFragment>(activity)
            gifts.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.select()
            AppStart.idle(1_000)
            val pager = gifts.requireView().findViewById<ViewPager2>(R.id.viewPager)
            // ViewPager2's FragmentStateAdapter tags its pages "f" plus the item id, so f0 and f1
            // are the two tabs' pages.
            val page = gifts.childFragmentManager.findFragmentByTag("f$tab")!!
            assertEquals(tab, pager.currentItem)
            Screens.tap(Screens.item(page.requireView().findViewById(R.id.recycler_view), 0), 3_000)
            Screens.await<ChatFragment>(activity)
            AppStart.idle(1_000)
            assertEquals(type, lastMessage(chat).messageType)
            assertEquals(type.code, tom.messages(Screens.myPublicId()).last()["type"].asString)
        }
        // Both gift prices come off the starting 100 coins.
        assertEquals(100 - MessageType.GIFT_PREMIUM.price - MessageType.GIFT.price, BackendUser.me().balance())
    }

    @Test
    fun olderMessagesShowOnShowMoreAreReadAndAPhotoOpensFullScreen() {
        // Launched first so that Tom's messages below are already there when the chat opens.
        val started = AppStart.launchSignedIn()
        val me = Screens.myPublicId()
        // Sends 24 greetings cycling through the start-message codes as type 105, then one photo
        // as a base64 data URI: 25 messages in all.
        repeat(24) { tom.send(me, BaseStartMessageType.entries[it % BaseStartMessageType.entries.size].code, "105") }
        tom.send(me, "data:image/jpeg;base64," + Base64.encodeToString(jpeg(), Base64.NO_WRAP), "1")
        val (activity, chat) = openChatWithTom(started, write = false)

        // The chat shows its last 20 messages (the server's message limit); "show more" shows the rest.
        assertEquals(20, chat.viewModel.messages.value.size)
        val showMore = chat.requireView().findViewById<View>(R.id.b_show_more)
        assertTrue(showMore.isShown)
        Screens.tap(showMore, 2_500)
        // All 25 messages now show, so show more is hidden.
        assertEquals(25, chat.viewModel.messages.value.size)
        assertFalse(showMore.isShown)
        // Loading the chat marked every message on Tom's side as read.
        assertTrue(tom.messages(me).all { it["readed"].asBoolean })

        // Tom's photo opens in the full-screen viewer, which goes back to the chat.
        val list = chat.requireView().findViewById<RecyclerView>(R.id.rv_messages)
        // Tom's photo is the newest message, so it sits at the last adapter position.
        Screens.tap(Screens.item(list, list.adapter!!.itemCount - 1).findViewById(R.id.iv_photo), 2_500)
        val photo = Screens.await<PhotoFragment>(activity)
        // The viewer's URL is built from the message text, e.g. text abc gives a URL ending in
        // /original/abc.jpg.
        assertTrue(photo.requireArguments().getString("url")!!.endsWith("/original/${lastMessage(chat).text}.jpg"))
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.await<ChatFragment>(activity)
    }

    @Test
    fun theChatMenuMarksThePartnerFavourite() {
        val (_, chat) = openChatWithTom()
        val menu = chat.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu
        assertTrue(menu.findItem(R.id.add_to_favorite).isVisible)
        menu.performIdentifierAction(R.id.add_to_favorite, 0)
        AppStart.idle(2_000)
        // After marking, the backend lists Tom as favourite and the menu offers only the removal.
        assertTrue(BackendUser.me().partner(tom.profile["publicId"].asString)["favorite"].asBoolean)
        assertFalse(menu.findItem(R.id.add_to_favorite).isVisible)
        assertTrue(menu.findItem(R.id.remove_from_favorite).isVisible)
        menu.performIdentifierAction(R.id.remove_from_favorite, 0)
        AppStart.idle(2_000)
        assertFalse(BackendUser.me().partner(tom.profile["publicId"].asString)["favorite"].asBoolean)
    }

    /** Starts signed in (unless done), has Tom write a greeting (if [write]) and opens his chat from the chats tab. */
    private fun openChatWithTom(
        activity: FragmentActivity = AppStart.launchSignedIn(),
        write: Boolean = true,
    ): Pair<FragmentActivity, ChatFragment> {
        // The greeting puts a chat with Tom into the chats list before the tab opens.
        if (write) tom.send(Screens.myPublicId(), BaseStartMessageType.entries.first().code, "105")
        Screens.openTab(activity, R.id.chatsFragment)
        val chats = Screens.await<ChatsFragment>(activity)
        // Gives the chats list time to load before it is searched for Tom's row.
        AppStart.idle(1_500)
        Screens.tap(Screens.itemWithText(chats.requireView().findViewById(R.id.rv_chats), "Tom"), 2_500)
        return activity to Screens.await<ChatFragment>(activity)
    }

    private fun type(chat: ChatFragment, text: String) {
        chat.requireView().findViewById<EditText>(R.id.ed_message).setText(text)
        // Idles so the field's listeners can update the screen before the next step.
        AppStart.idle(300)
    }

    /**
     * Casts the last list item to MessageUi and returns its message.
     */
    private fun lastMessage(chat: ChatFragment) = (chat.viewModel.messages.value.last() as MessageListItem.MessageUi).message

    private fun jpeg(): ByteArray {
        // A 40×30 red bitmap compressed at quality 90 gives real JPEG bytes for both the gallery
        // file and the data URI.
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
