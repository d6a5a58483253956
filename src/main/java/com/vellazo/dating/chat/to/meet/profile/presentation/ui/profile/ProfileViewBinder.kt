/*
 * Builds a ProfileScreenBinding from a fragment's already inflated view by looking up each child
 * view by its id. The lookups run in order inside a run block, and the first one that finds
 * nothing leaves the block, so control falls through to the throw after it. That throw reports
 * whichever id was stored last. Some views are looked up only to check that they exist and are not
 * passed on. The hot buttons row is bound from its own root and throws at once when one of its
 * buttons is missing. The fragment must already have a view, and that view must be a
 * ConstraintLayout.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TableLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView
import com.vellazo.dating.chat.to.meet.uikit.widget.ShadowButton
import com.vellazo.dating.chat.to.meet.uikit.widget.UploadBlockView
import app.databinding2.ButtonRowBinding
import app.databinding2.ProfileScreenBinding

/**
 * Implementing the function type (Fragment) -> ProfileScreenBinding lets an instance be passed
 * wherever such a function is expected, and called as binder(fragment).
 */
class ProfileViewBinder : (Fragment) -> ProfileScreenBinding {

    override fun invoke(fragment: Fragment): ProfileScreenBinding {
        // requireView throws IllegalStateException when the fragment has no view, so this may only
        // be called between the creation and destruction of the fragment's view.
        val view = fragment.requireView()
        // Holds the id of the view being looked up, reported when it is missing.
        var id = R.id.b_complain
        // Each return@run leaves only this block, while the return at the end of the block leaves
        // invoke itself because run is inline. Reaching the code after the block therefore always
        // means a lookup failed.
        run {
            // findChildViewById searches the whole view tree under view, not just its direct
            // children.
            val bComplain = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = R.id.b_toolbar
            // The Barrier found here is discarded, but a missing one still stops the binding, so
            // layouts without it are rejected.
            ViewBindings.findChildViewById<Barrier>(view, id) ?: return@run
            id = R.id.cl_scroll_content
            val clScrollContent = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.fl_scroll_bar
            val flScrollBar = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.fl_top_container
            val flTopContainer = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.g_bottom
            // The guidelines are only checked for presence, in the same way as the barrier above.
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@run
            id = R.id.g_default_buttons
            val gDefaultButtons = ViewBindings.findChildViewById<Group>(view, id) ?: return@run
            id = R.id.g_end
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@run
            id = R.id.g_end_main
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@run
            id = R.id.g_footer_photos
            val gFooterPhotos = ViewBindings.findChildViewById<Group>(view, id) ?: return@run
            id = R.id.g_preview_buttons
            val gPreviewButtons = ViewBindings.findChildViewById<Group>(view, id) ?: return@run
            id = R.id.g_search_buttons
            val gSearchButtons = ViewBindings.findChildViewById<Group>(view, id) ?: return@run
            id = R.id.g_start
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@run
            id = R.id.g_start_main
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@run
            id = R.id.ib_back
            val ibBack = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.ib_fullscreen
            val ibFullscreen = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.iv_avatar
            val ivAvatar = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.iv_first
            val ivFirst = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.iv_fourth
            val ivFourth = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.iv_second
            val ivSecond = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.iv_third
            val ivThird = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.iv_third_single
            val ivThirdSingle = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.iv_user_placeholder
            val ivUserPlaceholder = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.mv_money
            val mvMoney = ViewBindings.findChildViewById<MoneyView>(view, id) ?: return@run
            id = R.id.nsv_scroll
            val nsvScroll = ViewBindings.findChildViewById<NestedScrollView>(view, id) ?: return@run
            id = R.id.rv_profile
            val rvProfile = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.sb_chat
            val sbChat = ViewBindings.findChildViewById<ShadowButton>(view, id) ?: return@run
            id = R.id.sb_default_chat
            val sbDefaultChat = ViewBindings.findChildViewById<ShadowButton>(view, id) ?: return@run
            id = R.id.sb_default_like
            val sbDefaultLike = ViewBindings.findChildViewById<ShadowButton>(view, id) ?: return@run
            id = R.id.sb_like
            val sbLike = ViewBindings.findChildViewById<ShadowButton>(view, id) ?: return@run
            id = R.id.sb_next
            val sbNext = ViewBindings.findChildViewById<ShadowButton>(view, id) ?: return@run
            id = R.id.sb_preview_add_photo
            val sbPreviewAddPhoto = ViewBindings.findChildViewById<ShadowButton>(view, id) ?: return@run
            id = R.id.sb_preview_edit
            val sbPreviewEdit = ViewBindings.findChildViewById<ShadowButton>(view, id) ?: return@run
            id = R.id.sb_previous
            val sbPrevious = ViewBindings.findChildViewById<ShadowButton>(view, id) ?: return@run
            id = R.id.sb_scroll
            val sbScroll = ViewBindings.findChildViewById<SeekBar>(view, id) ?: return@run
            id = R.id.tb_preview
            val tbPreview = ViewBindings.findChildViewById<MaterialToolbar>(view, id) ?: return@run
            id = R.id.tl_about_me
            // tl_about_me and the label TextViews below it are presence checks only, and the
            // binding keeps no reference to them.
            ViewBindings.findChildViewById<TableLayout>(view, id) ?: return@run
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id) ?: return@run
            id = R.id.tv_about_me
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_location
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_location_value
            val tvLocationValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_my_interest
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_my_interest_value
            val tvMyInterestValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_name
            val tvName = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_note
            val tvNote = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_orientation
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_orientation_value
            val tvOrientationValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_photo_count
            val tvPhotoCount = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_relations
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_relations_value
            val tvRelationsValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.ubv_block
            val ubvBlock = ViewBindings.findChildViewById<UploadBlockView>(view, id) ?: return@run
            id = R.id.v_footer_photos
            ViewBindings.findChildViewById<Barrier>(view, id) ?: return@run
            id = R.id.v_hot_buttons
            // v_hot_buttons is typed as a plain View here and cast to LinearLayout later, once its
            // own children have been found.
            val vHotButtons = ViewBindings.findChildViewById<View>(view, id) ?: return@run

            // The hot buttons row is an included layout bound from its own root.
            val sbHot = ViewBindings.findChildViewById<ShadowButton>(vHotButtons, R.id.sb_hot)
                ?: throw missingView(vHotButtons, R.id.sb_hot)
            val sbHotChat = ViewBindings.findChildViewById<ShadowButton>(vHotButtons, R.id.sb_hot_chat)
                ?: throw missingView(vHotButtons, R.id.sb_hot_chat)
            val sbNotHot = ViewBindings.findChildViewById<ShadowButton>(vHotButtons, R.id.sb_not_hot)
                ?: throw missingView(vHotButtons, R.id.sb_not_hot)
            // The cast throws ClassCastException if the root of the included row is not a
            // LinearLayout.
            val hotButtons = ButtonRowBinding(vHotButtons as LinearLayout, sbHot, sbHotChat, sbNotHot)

            id = R.id.v_images_ratio
            // v_images_ratio is looked up after the hot buttons row, so a missing row button is
            // reported before a missing ratio view.
            val vImagesRatio = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            // The cast turns view into a ConstraintLayout for the constructor below. It throws
            // ClassCastException, not the missing-view error, when the root has another type.
            view as ConstraintLayout
            // The arguments are positional, so their order must match the order of
            // ProfileScreenBinding's constructor parameters exactly.
            return ProfileScreenBinding(
                view,
                bComplain, clScrollContent, flScrollBar, flTopContainer,
                gDefaultButtons, gFooterPhotos, gPreviewButtons, gSearchButtons,
                ibBack, ibFullscreen, ivAvatar, ivFirst, ivFourth, ivSecond, ivThird,
                ivThirdSingle, ivUserPlaceholder, mvMoney, nsvScroll, rvProfile,
                sbChat, sbDefaultChat, sbDefaultLike, sbLike, sbNext, sbPreviewAddPhoto,
                sbPreviewEdit, sbPrevious, sbScroll, tbPreview, toolbar,
                tvLocationValue, tvMyInterestValue, tvName, tvNote, tvOrientationValue,
                tvPhotoCount, tvRelationsValue, ubvBlock, hotButtons, vImagesRatio,
            )
        }
        // For example, if iv_second is absent, id was set to R.id.iv_second just before that
        // lookup. The exception then names iv_second, and the lookups after it never run.
        throw missingView(view, id)
    }

    /**
     * The exception is built and returned, not thrown, so each caller decides where it is thrown.
     * getResourceName gives the full package:type/entry name and throws
     * Resources.NotFoundException for an unknown id.
     */
    private fun missingView(root: View, viewId: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(viewId))
}
