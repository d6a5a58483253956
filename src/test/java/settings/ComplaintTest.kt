/*
 * Walks the complaint bottom sheet from a chat with the seeded user Mark, step by step through the
 * sheet's own nav host. openComplaintOnMark signs in, has Mark write first so that his chat
 * appears in the list, and opens the sheet from the chat toolbar's menu. It also sets the shared
 * activity field that Screens.await needs later. step waits up to five seconds for each expected
 * screen, and fails with that screen's name if it never appears. Whether the block happened is
 * checked on the backend through whether the signed-in user still sees Mark's publicId.
 */
package settings

import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import chat.BackendUser
import chat.Screens
import com.google.android.material.appbar.MaterialToolbar
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.ComplaintFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonsFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.parent.ParentReasonsFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.result.ResultFragment
import com.vellazo.dating.chat.to.meet.entity.BaseStartMessageType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppStart
import start.ProcessStartRunner

/** Blocking and reporting a chat partner from the chat's menu (the complaint bottom sheet and its steps). */
@RunWith(ProcessStartRunner::class)
class ComplaintTest {

    private val mark by lazy { BackendUser("mark@seed.local") }
    /**
     * Set by openComplaintOnMark, so every test must call it before anything that reads this
     * field.
     */
    private lateinit var activity: FragmentActivity

    @Test
    fun aCustomReasonIsReportedAndThePartnerIsBlocked() {
        val complaint = openComplaintOnMark()
        Screens.tap(step<ReportFragment>(complaint).requireView().findViewById(R.id.b_block_and_complain))
        val parents = step<ParentReasonsFragment>(complaint).requireView().findViewById<RecyclerView>(R.id.rv_reasons)
        // The first parent reason leads on to a list of child reasons.
        Screens.tap(Screens.item(parents, 0))
        val children = step<ChildReasonsFragment>(complaint).requireView().findViewById<RecyclerView>(R.id.rv_reasons)
        // The last child reason is the one that opens the free-text step, as the next line
        // expects.
        Screens.tap(Screens.item(children, children.adapter!!.itemCount - 1))
        val custom = step<CustomReasonFragment>(complaint).requireView()
        custom.findViewById<EditText>(R.id.tiet_reason).setText("Uses photos of someone else")
        // Gives the text change time to reach the send button's state before tapping it.
        AppStart.idle(300)
        Screens.tap(custom.findViewById(R.id.b_send), 2_500)
        Screens.tap(step<ResultFragment>(complaint).requireView().findViewById(R.id.b_ok))
        Screens.await<ChatsFragment>(activity)
        // Once blocked, Mark's publicId is no longer among the profiles the signed-in user sees.
        assertFalse(BackendUser.me().sees(mark.profile["publicId"].asString))
    }

    @Test
    fun aCustomReasonLeftEmptyOrTooShortIsNotSent() {
        val complaint = openComplaintOnMark()
        Screens.tap(step<ReportFragment>(complaint).requireView().findViewById(R.id.b_block_and_complain))
        Screens.tap(Screens.item(step<ParentReasonsFragment>(complaint).requireView().findViewById(R.id.rv_reasons), 0))
        val children = step<ChildReasonsFragment>(complaint).requireView().findViewById<RecyclerView>(R.id.rv_reasons)
        Screens.tap(Screens.item(children, children.adapter!!.itemCount - 1))
        val custom = step<CustomReasonFragment>(complaint).requireView()
        val send = custom.findViewById<android.view.View>(R.id.b_send)
        // With nothing typed, the send button starts disabled.
        assertFalse(send.isEnabled)
        // The text is padded with spaces around three letters, so the spaces must not count toward
        // what enables sending.
        custom.findViewById<EditText>(R.id.tiet_reason).setText("  bad       ")
        AppStart.idle(300)
        assertFalse(send.isEnabled)
        // Send was never tapped, so Mark stays unblocked.
        assertTrue(BackendUser.me().sees(mark.profile["publicId"].asString))
    }

    /** Mark writes first; his chat opens from the chats tab and its menu's Complain opens the sheet. */
    private fun openComplaintOnMark(): ComplaintFragment {
        activity = AppStart.launchSignedIn()
        // Mark's message uses the first start-message type's code, and it makes his chat show in
        // the chats list.
        mark.send(Screens.myPublicId(), BaseStartMessageType.entries.first().code, "105")
        Screens.openTab(activity, R.id.chatsFragment)
        val chats = Screens.await<ChatsFragment>(activity)
        // Lets the chats list load before searching it for Mark's row.
        AppStart.idle(1_500)
        Screens.tap(Screens.itemWithText(chats.requireView().findViewById(R.id.rv_chats), "Mark"), 2_500)
        val chat = Screens.await<ChatFragment>(activity)
        // Runs the menu item's action directly, without opening the overflow menu.
        chat.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.complain, 0)
        AppStart.idle(2_000)
        return Screens.await<ComplaintFragment>(activity)
    }

    /** The complaint step the sheet's own nav host shows. */
    private inline fun <reified T : Fragment> step(complaint: ComplaintFragment): T =
        AppStart.idleUntil(5_000) {
            (complaint.childFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment as? T
        } ?: error("expected ${T::class.simpleName}")

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
