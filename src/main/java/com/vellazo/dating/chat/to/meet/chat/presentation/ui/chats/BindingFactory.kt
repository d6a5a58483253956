/*
 * Builds the chats screen's FragmentChatsBinding from a fragment's already inflated view, as a
 * function object that a view-binding delegate can call. Each child is looked up by id under the
 * root view, in the order listed, and the first id not found throws a NullPointerException naming
 * that resource, so the layout and these lookups must stay in step. The root is then cast to
 * ConstraintLayout and handed, with the found views, to the binding's constructor.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats

import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.uikit.widget.ErrorView
import databinding.FragmentChatsBinding

class BindingFactory : (Fragment) -> FragmentChatsBinding {

    override fun invoke(fragment: Fragment): FragmentChatsBinding {
        // requireView throws IllegalStateException when the fragment has no view, so this factory
        // only works between onCreateView returning a view and onDestroyView.
        val view = fragment.requireView()

        // Finds a child view by id and fails on the first one missing from the layout
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val bGetIt: MaterialButton = requireChild(R.id.b_get_it)
        val content: ConstraintLayout = requireChild(com.appsflyer.R.id.content)
        val ctvFavorite: CheckedTextView = requireChild(R.id.ctv_favorite)
        val evError: ErrorView = requireChild(R.id.ev_error)
        val flShimmer: ShimmerFrameLayout = requireChild(R.id.fl_shimmer)
        val gBanner: Group = requireChild(R.id.g_banner)
        val gChats: Group = requireChild(R.id.g_chats)
        val gEmptyState: Group = requireChild(R.id.g_empty_state)
        val gEnd: Guideline = requireChild(R.id.g_end)
        val gStart: Guideline = requireChild(R.id.g_start)
        val gWantChat: Group = requireChild(R.id.g_want_chat)
        val ivAvatar: ImageView = requireChild(R.id.iv_avatar)
        val ivBannerTarget: ImageView = requireChild(R.id.iv_banner_target)
        val ivLogo: ImageView = requireChild(R.id.iv_logo)
        val rvChats: RecyclerView = requireChild(R.id.rv_chats)
        val rvWantChat: RecyclerView = requireChild(R.id.rv_want_chat)
        val sFavorite: SwitchCompat = requireChild(R.id.s_favorite)
        val toolbar: MaterialToolbar = requireChild(R.id.toolbar)
        val tvChats: TextView = requireChild(R.id.tv_chats)
        val tvDescription: TextView = requireChild(R.id.tv_description)
        val tvForYou: TextView = requireChild(R.id.tv_for_you)
        val tvSpecialOffer: TextView = requireChild(R.id.tv_special_offer)
        val tvTitle: TextView = requireChild(R.id.tv_title)
        val tvWantChat: TextView = requireChild(R.id.tv_want_chat)
        val vBanner: View = requireChild(R.id.v_banner)
        val vDivider: View = requireChild(R.id.v_divider)
        val vWantChatDivider: View = requireChild(R.id.v_want_chat_divider)
        // The root of the layout must be a ConstraintLayout
        view as ConstraintLayout
        // Arguments are positional and must follow the constructor's parameter order; swapping two
        // views of the same type, such as two Groups or the two RecyclerViews, would still compile
        // but bind the wrong views.
        return FragmentChatsBinding(
            view,
            bGetIt,
            content,
            ctvFavorite,
            evError,
            flShimmer,
            gBanner,
            gChats,
            gEmptyState,
            gWantChat,
            ivAvatar,
            rvChats,
            rvWantChat,
            sFavorite,
            toolbar,
            tvChats,
            vBanner,
            vDivider,
            vWantChatDivider,
        )
    }
}
