package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.valrovio.chat.to.flirt.R
import app.viewbinding2.ButtonsMenuBinding
import app.viewbinding2.LinearTextPairBinding
import app.viewbinding2.PhotosBinding
import app.viewbinding2.ProfileShimmerBinding

// Binds the edit-profile layout, failing on the first required view that is missing.
class EditUserFragmentBindingFactory : Function1<Fragment, ProfileShimmerBinding> {
    /**
     * Must run while the fragment has a view: requireView() throws IllegalStateException before
     * onCreateView returns or after onDestroyView.
     */
    override fun invoke(fragment: Fragment): ProfileShimmerBinding {
        val rootView = fragment.requireView()
        // Each lookup that returns null ends in missingId, so binding either yields every view or
        // throws on the first absent one, in the order listed.
        val view1 = ViewBindings.a<View?>(R.id.b_add_photo, rootView)
            ?: missingId(rootView, R.id.b_add_photo)
        val view2 = ViewBindings.a<View?>(R.id.cl_content, rootView)
            ?: missingId(rootView, R.id.cl_content)
        val view3 = ViewBindings.a<View?>(R.id.fl_shimmer, rootView)
            ?: missingId(rootView, R.id.fl_shimmer)
        // g_end and g_start are only checked for presence; they are not passed into the binding,
        // but a layout without them still fails here.
        ViewBindings.a<View?>(R.id.g_end, rootView) ?: missingId(rootView, R.id.g_end)
        ViewBindings.a<View?>(R.id.g_start, rootView) ?: missingId(
            rootView, R.id.g_start
        )
        // The i_buttons_menu view itself is not kept; only its twelve children are, and their
        // lookups pass view4 rather than rootView. missingId then reads the resource name through
        // view4.
        val view4 = ViewBindings.a<View?>(R.id.i_buttons_menu, rootView)
            ?: missingId(rootView, R.id.i_buttons_menu)
        val view6 = ViewBindings.a<View?>(R.id.ll_age, view4)
            ?: missingId(view4, R.id.ll_age)
        val view7 = ViewBindings.a<View?>(R.id.ll_body_type, view4)
            ?: missingId(view4, R.id.ll_body_type)
        val view8 = ViewBindings.a<View?>(R.id.ll_gender, view4)
            ?: missingId(view4, R.id.ll_gender)
        val view9 = ViewBindings.a<View?>(R.id.ll_location, view4)
            ?: missingId(view4, R.id.ll_location)
        val view10 = ViewBindings.a<View?>(R.id.ll_sexuality, view4)
            ?: missingId(view4, R.id.ll_sexuality)
        val view11 = ViewBindings.a<View?>(R.id.ll_status, view4)
            ?: missingId(view4, R.id.ll_status)
        val view12 = ViewBindings.a<View?>(R.id.tv_age, view4)
            ?: missingId(view4, R.id.tv_age)
        val view13 = ViewBindings.a<View?>(R.id.tv_body_type, view4)
            ?: missingId(view4, R.id.tv_body_type)
        val view14 = ViewBindings.a<View?>(R.id.tv_gender, view4)
            ?: missingId(view4, R.id.tv_gender)
        val view15 = ViewBindings.a<View?>(R.id.tv_location, view4)
            ?: missingId(view4, R.id.tv_location)
        val view16 = ViewBindings.a<View?>(R.id.tv_sexuality, view4)
            ?: missingId(view4, R.id.tv_sexuality)
        val view17 = ViewBindings.a<View?>(R.id.tv_status, view4)
            ?: missingId(view4, R.id.tv_status)
        // Same pattern for i_search_menu: the parent is dropped and its four children form the
        // LinearTextPairBinding.
        val view18 = ViewBindings.a<View?>(R.id.i_search_menu, rootView)
            ?: missingId(rootView, R.id.i_search_menu)
        val view30 = ViewBindings.a<View?>(R.id.ll_looking_age, view18)
            ?: missingId(view18, R.id.ll_looking_age)
        val view31 = ViewBindings.a<View?>(R.id.ll_looking_gender, view18)
            ?: missingId(view18, R.id.ll_looking_gender)
        val view32 = ViewBindings.a<View?>(R.id.tv_looking_age, view18)
            ?: missingId(view18, R.id.tv_looking_age)
        val view33 = ViewBindings.a<View?>(R.id.tv_looking_gender, view18)
            ?: missingId(view18, R.id.tv_looking_gender)
        // l_photos supplies eighteen views: six frames, two groups, two empty-state buttons, six
        // images, the count text and the divider.
        val view35 = ViewBindings.a<View?>(R.id.l_photos, rootView)
            ?: missingId(rootView, R.id.l_photos)
        val view36 = ViewBindings.a<View?>(R.id.fl_image_1, view35)
            ?: missingId(view35, R.id.fl_image_1)
        val view37 = ViewBindings.a<View?>(R.id.fl_image_2, view35)
            ?: missingId(view35, R.id.fl_image_2)
        val view38 = ViewBindings.a<View?>(R.id.fl_image_3, view35)
            ?: missingId(view35, R.id.fl_image_3)
        val view39 = ViewBindings.a<View?>(R.id.fl_image_4, view35)
            ?: missingId(view35, R.id.fl_image_4)
        val view40 = ViewBindings.a<View?>(R.id.fl_image_5, view35)
            ?: missingId(view35, R.id.fl_image_5)
        val view41 = ViewBindings.a<View?>(R.id.fl_image_6, view35)
            ?: missingId(view35, R.id.fl_image_6)
        val view42 = ViewBindings.a<View?>(R.id.g_empty_photo, view35)
            ?: missingId(view35, R.id.g_empty_photo)
        val view43 = ViewBindings.a<View?>(R.id.g_photos, view35)
            ?: missingId(view35, R.id.g_photos)
        val view44 = ViewBindings.a<View?>(R.id.ib_empty_camera, view35)
            ?: missingId(view35, R.id.ib_empty_camera)
        val view45 = ViewBindings.a<View?>(R.id.ib_empty_image, view35)
            ?: missingId(view35, R.id.ib_empty_image)
        val view46 = ViewBindings.a<View?>(R.id.iv_image_1, view35)
            ?: missingId(view35, R.id.iv_image_1)
        val view47 = ViewBindings.a<View?>(R.id.iv_image_2, view35)
            ?: missingId(view35, R.id.iv_image_2)
        val view48 = ViewBindings.a<View?>(R.id.iv_image_3, view35)
            ?: missingId(view35, R.id.iv_image_3)
        val view49 = ViewBindings.a<View?>(R.id.iv_image_4, view35)
            ?: missingId(view35, R.id.iv_image_4)
        val view50 = ViewBindings.a<View?>(R.id.iv_image_5, view35)
            ?: missingId(view35, R.id.iv_image_5)
        val view51 = ViewBindings.a<View?>(R.id.iv_image_6, view35)
            ?: missingId(view35, R.id.iv_image_6)
        val view52 = ViewBindings.a<View?>(R.id.tv_photo_count, view35)
            ?: missingId(view35, R.id.tv_photo_count)
        // Cast later only to View, so any view class may carry this ID.
        val view53 = ViewBindings.a<View?>(R.id.v_empty_divider, view35)
            ?: missingId(view35, R.id.v_empty_divider)
        val view55 = ViewBindings.a<View?>(R.id.ll_about_myself, rootView)
            ?: missingId(rootView, R.id.ll_about_myself)
        val view56 = ViewBindings.a<View?>(R.id.ll_user_name, rootView)
            ?: missingId(rootView, R.id.ll_user_name)
        val view57 = ViewBindings.a<View?>(R.id.toolbar, rootView)
            ?: missingId(rootView, R.id.toolbar)
        val view58 = ViewBindings.a<View?>(R.id.tv_about_myself, rootView)
            ?: missingId(rootView, R.id.tv_about_myself)
        val view59 = ViewBindings.a<View?>(R.id.tv_about_myself_helper, rootView)
            ?: missingId(rootView, R.id.tv_about_myself_helper)
        // tv_account, tv_looking and tv_myself are required to exist but are not part of the
        // returned binding.
        ViewBindings.a<View?>(R.id.tv_account, rootView) ?: missingId(
            rootView, R.id.tv_account
        )
        ViewBindings.a<View?>(R.id.tv_looking, rootView) ?: missingId(
            rootView, R.id.tv_looking
        )
        ViewBindings.a<View?>(R.id.tv_myself, rootView) ?: missingId(
            rootView, R.id.tv_myself
        )
        val view60 = ViewBindings.a<View?>(R.id.tv_user_name, rootView)
            ?: missingId(rootView, R.id.tv_user_name)
        // Casts happen only here, after every lookup succeeded, so a view with a matching ID but
        // another class throws ClassCastException. Arguments are positional and must follow each
        // binding constructor's order.
        return ProfileShimmerBinding(
            view1 as MaterialButton, view2 as ConstraintLayout,
            view3 as ShimmerFrameLayout,
            ButtonsMenuBinding(
                view6 as LinearLayout, view7 as LinearLayout,
                view8 as LinearLayout, view9 as LinearLayout, view10 as LinearLayout, view11 as LinearLayout,
                view12 as TextView, view13 as TextView,
                view14 as TextView, view15 as TextView, view16 as TextView, view17 as TextView
            ),
            LinearTextPairBinding(
                view30 as LinearLayout, view31 as LinearLayout,
                view32 as TextView, view33 as TextView
            ),
            PhotosBinding(
                view36 as FrameLayout,
                view37 as FrameLayout,
                view38 as FrameLayout,
                view39 as FrameLayout,
                view40 as FrameLayout,
                view41 as FrameLayout,
                view42 as Group,
                view43 as Group,
                view44 as ImageButton,
                view45 as ImageButton,
                view46 as ImageView,
                view47 as ImageView,
                view48 as ImageView,
                view49 as ImageView,
                view50 as ImageView,
                view51 as ImageView,
                view52 as TextView,
                view53 as View
            ),
            view55 as LinearLayout, view56 as LinearLayout,
            view57 as MaterialToolbar,
            view58 as TextView,
            view59 as TextView,
            view60 as TextView
        )
    }

    /**
     * Returning Nothing lets each elvis branch type-check as View. For an ID absent from the
     * resources, getResourceName throws Resources.NotFoundException before the
     * NullPointerException is built.
     */
    private fun missingId(view: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ".plus(
            view.getResources().getResourceName(id)
        ))
    }
}
