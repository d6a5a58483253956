/*
 * Builds a ChatScreenBinding for a fragment whose view already exists, by finding each required
 * child view by ID under the fragment's root view. Every lookup fails fast with a
 * NullPointerException naming the missing resource, including views that are only checked and
 * never stored. After all lookups pass, the root is cast to ConstraintLayout and the stored views
 * are handed to the binding's constructor in a fixed positional order. missingView only builds the
 * exception; invoke throws it.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.ChatScreenBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.chat.presentation.widget.FabBadgeButton
import com.vellazo.dating.chat.to.meet.uikit.widget.ErrorView
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView
import com.vellazo.dating.chat.to.meet.uikit.widget.ShadowImageView

internal class ChatFragmentBinder : (Fragment) -> ChatScreenBinding {

    /**
     * The class is the function type (Fragment) -> ChatScreenBinding, so it can be passed wherever
     * a binding factory is expected. Lookups run top to bottom, so when several views are missing,
     * the exception names the first one in this list.
     */
    override fun invoke(fragment: Fragment): ChatScreenBinding {
        // requireView throws IllegalStateException if it is called before the fragment has created
        // its view or after that view is destroyed, so this binder must only run while the view
        // exists.
        val view = fragment.requireView()
        // findChildViewById searches below the root, so an ID placed on the root view itself would
        // not be found here.
        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBarLayout) ?: throw missingView(view, R.id.appBarLayout)
        // The result is discarded: this line, and the similar ones below, only assert that the
        // layout contains the view, so a layout without it fails here rather than later.
        ViewBindings.findChildViewById<Barrier>(view, R.id.b_buttons) ?: throw missingView(view, R.id.b_buttons)
        val bSayHello = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_say_hello) ?: throw missingView(view, R.id.b_say_hello)
        val bShowMore = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_show_more) ?: throw missingView(view, R.id.b_show_more)
        val clContent = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_content) ?: throw missingView(view, R.id.cl_content)
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_match) ?: throw missingView(view, R.id.cl_match)
        ViewBindings.findChildViewById<CoordinatorLayout>(view, R.id.coordinatorLayout) ?: throw missingView(view, R.id.coordinatorLayout)
        ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.ctl_collapsing) ?: throw missingView(view, R.id.ctl_collapsing)
        val edMessage = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.ed_message) ?: throw missingView(view, R.id.ed_message)
        val evError = ViewBindings.findChildViewById<ErrorView>(view, R.id.ev_error) ?: throw missingView(view, R.id.ev_error)
        val fabScrollToBottom = ViewBindings.findChildViewById<FabBadgeButton>(view, R.id.fab_scroll_to_bottom) ?: throw missingView(view, R.id.fab_scroll_to_bottom)
        val flShimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.fl_shimmer) ?: throw missingView(view, R.id.fl_shimmer)
        val gEmpty = ViewBindings.findChildViewById<Group>(view, R.id.g_empty) ?: throw missingView(view, R.id.g_empty)
        val gMatch = ViewBindings.findChildViewById<Group>(view, R.id.g_match) ?: throw missingView(view, R.id.g_match)
        ViewBindings.findChildViewById<Guideline>(view, R.id.g_message_center) ?: throw missingView(view, R.id.g_message_center)
        val ibEmptyClose = ViewBindings.findChildViewById<ImageButton>(view, R.id.ib_empty_close) ?: throw missingView(view, R.id.ib_empty_close)
        val ibGift = ViewBindings.findChildViewById<ImageButton>(view, R.id.ib_gift) ?: throw missingView(view, R.id.ib_gift)
        val ibImage = ViewBindings.findChildViewById<ImageButton>(view, R.id.ib_image) ?: throw missingView(view, R.id.ib_image)
        val ibSend = ViewBindings.findChildViewById<ImageButton>(view, R.id.ib_send) ?: throw missingView(view, R.id.ib_send)
        val ivAvatar = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_avatar) ?: throw missingView(view, R.id.iv_avatar)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_toolbar_content) ?: throw missingView(view, R.id.ll_toolbar_content)
        val mvMoney = ViewBindings.findChildViewById<MoneyView>(view, R.id.mv_money) ?: throw missingView(view, R.id.mv_money)
        val rvMessages = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_messages) ?: throw missingView(view, R.id.rv_messages)
        val rvProfile = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_profile) ?: throw missingView(view, R.id.rv_profile)
        ViewBindings.findChildViewById<ShadowImageView>(view, R.id.siv_match) ?: throw missingView(view, R.id.siv_match)
        val tCollapsing = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.t_collapsing) ?: throw missingView(view, R.id.t_collapsing)
        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar) ?: throw missingView(view, R.id.toolbar)
        ViewBindings.findChildViewById<TextView>(view, R.id.tv_empty_description) ?: throw missingView(view, R.id.tv_empty_description)
        ViewBindings.findChildViewById<TextView>(view, R.id.tv_empty_title) ?: throw missingView(view, R.id.tv_empty_title)
        ViewBindings.findChildViewById<TextView>(view, R.id.tv_match) ?: throw missingView(view, R.id.tv_match)
        val tvUserName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_user_name) ?: throw missingView(view, R.id.tv_user_name)
        val vDividerTop = ViewBindings.findChildViewById<View>(view, R.id.v_divider_top) ?: throw missingView(view, R.id.v_divider_top)
        val vEmptyContainer = ViewBindings.findChildViewById<View>(view, R.id.v_empty_container) ?: throw missingView(view, R.id.v_empty_container)
        val vFooterDivider = ViewBindings.findChildViewById<View>(view, R.id.v_footer_divider) ?: throw missingView(view, R.id.v_footer_divider)
        // The root view is expected to be a ConstraintLayout.
        view as ConstraintLayout
        // Arguments are matched by position. Several share a type (two MaterialButtons, four
        // ImageButtons, two RecyclerViews, two MaterialToolbars, three Views, two Groups), so the
        // compiler would not catch two of them being swapped.
        return ChatScreenBinding(
            view,
            appBarLayout,
            bSayHello,
            bShowMore,
            clContent,
            edMessage,
            evError,
            fabScrollToBottom,
            flShimmer,
            gEmpty,
            gMatch,
            ibEmptyClose,
            ibGift,
            ibImage,
            ibSend,
            ivAvatar,
            mvMoney,
            rvMessages,
            rvProfile,
            tCollapsing,
            toolbar,
            tvUserName,
            vDividerTop,
            vEmptyContainer,
            vFooterDivider
        )
    }
}

/**
 * The message uses the full resource name, for example "<package>:id/rv_messages". getResourceName
 * throws Resources.NotFoundException for an ID the view's resources do not know.
 */
private fun missingView(view: View, id: Int): NullPointerException =
    NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
