/*
 * Builds a ProfileShimmerBinding, and the three bindings nested in it, from a fragment's inflated
 * view. It looks up each view ID and casts each result to the widget type the binding expects.
 * Lookups for the buttons menu, search menu and photos sections are scoped to those section roots,
 * so their rows are found only beneath them. A missing ID ends in a NullPointerException built by
 * missingId, and a view of the wrong class ends in a ClassCastException when the binding is built.
 * The fragment's view must exist when this runs.
 */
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
     * Reads every view from the fragment's current hierarchy on each call and constructs a new
     * binding object each time, so it must be called while the view is alive.
     */
    override fun invoke(fragment: Fragment): ProfileShimmerBinding {
        // requireView throws IllegalStateException before the view is created or after it is
        // destroyed, so this limits when the factory can run in the fragment lifecycle.
        val rootView = fragment.requireView()
        // ViewBindings.findChildViewById searches the descendants of the given view, not the view
        // itself, and returns null when the ID is absent; the elvis branch turns that null into a
        // thrown exception.
        val view1 = ViewBindings.findChildViewById<View?>(rootView, R.id.b_add_photo)
            ?: missingId(rootView, R.id.b_add_photo)
        val view2 = ViewBindings.findChildViewById<View?>(rootView, R.id.cl_content)
            ?: missingId(rootView, R.id.cl_content)
        val view3 = ViewBindings.findChildViewById<View?>(rootView, R.id.fl_shimmer)
            ?: missingId(rootView, R.id.fl_shimmer)
        // The g_end and g_start lookups keep no result: they only assert that these views exist,
        // and the binding holds no field for them.
        ViewBindings.findChildViewById<View?>(rootView, R.id.g_end) ?: missingId(rootView, R.id.g_end)
        ViewBindings.findChildViewById<View?>(rootView, R.id.g_start) ?: missingId(
            rootView, R.id.g_start
        )
        // view4 is the buttons-menu section root; the twelve lookups that follow search only
        // inside it, so a matching ID elsewhere in the layout would not satisfy them.
        val view4 = ViewBindings.findChildViewById<View?>(rootView, R.id.i_buttons_menu)
            ?: missingId(rootView, R.id.i_buttons_menu)
        val view6 = ViewBindings.findChildViewById<View?>(view4, R.id.ll_age)
            ?: missingId(view4, R.id.ll_age)
        val view7 = ViewBindings.findChildViewById<View?>(view4, R.id.ll_body_type)
            ?: missingId(view4, R.id.ll_body_type)
        val view8 = ViewBindings.findChildViewById<View?>(view4, R.id.ll_gender)
            ?: missingId(view4, R.id.ll_gender)
        val view9 = ViewBindings.findChildViewById<View?>(view4, R.id.ll_location)
            ?: missingId(view4, R.id.ll_location)
        val view10 = ViewBindings.findChildViewById<View?>(view4, R.id.ll_sexuality)
            ?: missingId(view4, R.id.ll_sexuality)
        val view11 = ViewBindings.findChildViewById<View?>(view4, R.id.ll_status)
            ?: missingId(view4, R.id.ll_status)
        val view12 = ViewBindings.findChildViewById<View?>(view4, R.id.tv_age)
            ?: missingId(view4, R.id.tv_age)
        val view13 = ViewBindings.findChildViewById<View?>(view4, R.id.tv_body_type)
            ?: missingId(view4, R.id.tv_body_type)
        val view14 = ViewBindings.findChildViewById<View?>(view4, R.id.tv_gender)
            ?: missingId(view4, R.id.tv_gender)
        val view15 = ViewBindings.findChildViewById<View?>(view4, R.id.tv_location)
            ?: missingId(view4, R.id.tv_location)
        val view16 = ViewBindings.findChildViewById<View?>(view4, R.id.tv_sexuality)
            ?: missingId(view4, R.id.tv_sexuality)
        val view17 = ViewBindings.findChildViewById<View?>(view4, R.id.tv_status)
            ?: missingId(view4, R.id.tv_status)
        // view18 is the search-menu section root, scoped in the same way for the four looking rows
        // and labels that follow.
        val view18 = ViewBindings.findChildViewById<View?>(rootView, R.id.i_search_menu)
            ?: missingId(rootView, R.id.i_search_menu)
        val view30 = ViewBindings.findChildViewById<View?>(view18, R.id.ll_looking_age)
            ?: missingId(view18, R.id.ll_looking_age)
        val view31 = ViewBindings.findChildViewById<View?>(view18, R.id.ll_looking_gender)
            ?: missingId(view18, R.id.ll_looking_gender)
        val view32 = ViewBindings.findChildViewById<View?>(view18, R.id.tv_looking_age)
            ?: missingId(view18, R.id.tv_looking_age)
        val view33 = ViewBindings.findChildViewById<View?>(view18, R.id.tv_looking_gender)
            ?: missingId(view18, R.id.tv_looking_gender)
        // view35 is the photos section root; its six frame slots, six image views, two groups, two
        // empty-state buttons, counter and divider are all searched beneath it.
        val view35 = ViewBindings.findChildViewById<View?>(rootView, R.id.l_photos)
            ?: missingId(rootView, R.id.l_photos)
        val view36 = ViewBindings.findChildViewById<View?>(view35, R.id.fl_image_1)
            ?: missingId(view35, R.id.fl_image_1)
        val view37 = ViewBindings.findChildViewById<View?>(view35, R.id.fl_image_2)
            ?: missingId(view35, R.id.fl_image_2)
        val view38 = ViewBindings.findChildViewById<View?>(view35, R.id.fl_image_3)
            ?: missingId(view35, R.id.fl_image_3)
        val view39 = ViewBindings.findChildViewById<View?>(view35, R.id.fl_image_4)
            ?: missingId(view35, R.id.fl_image_4)
        val view40 = ViewBindings.findChildViewById<View?>(view35, R.id.fl_image_5)
            ?: missingId(view35, R.id.fl_image_5)
        val view41 = ViewBindings.findChildViewById<View?>(view35, R.id.fl_image_6)
            ?: missingId(view35, R.id.fl_image_6)
        val view42 = ViewBindings.findChildViewById<View?>(view35, R.id.g_empty_photo)
            ?: missingId(view35, R.id.g_empty_photo)
        val view43 = ViewBindings.findChildViewById<View?>(view35, R.id.g_photos)
            ?: missingId(view35, R.id.g_photos)
        val view44 = ViewBindings.findChildViewById<View?>(view35, R.id.ib_empty_camera)
            ?: missingId(view35, R.id.ib_empty_camera)
        val view45 = ViewBindings.findChildViewById<View?>(view35, R.id.ib_empty_image)
            ?: missingId(view35, R.id.ib_empty_image)
        val view46 = ViewBindings.findChildViewById<View?>(view35, R.id.iv_image_1)
            ?: missingId(view35, R.id.iv_image_1)
        val view47 = ViewBindings.findChildViewById<View?>(view35, R.id.iv_image_2)
            ?: missingId(view35, R.id.iv_image_2)
        val view48 = ViewBindings.findChildViewById<View?>(view35, R.id.iv_image_3)
            ?: missingId(view35, R.id.iv_image_3)
        val view49 = ViewBindings.findChildViewById<View?>(view35, R.id.iv_image_4)
            ?: missingId(view35, R.id.iv_image_4)
        val view50 = ViewBindings.findChildViewById<View?>(view35, R.id.iv_image_5)
            ?: missingId(view35, R.id.iv_image_5)
        val view51 = ViewBindings.findChildViewById<View?>(view35, R.id.iv_image_6)
            ?: missingId(view35, R.id.iv_image_6)
        val view52 = ViewBindings.findChildViewById<View?>(view35, R.id.tv_photo_count)
            ?: missingId(view35, R.id.tv_photo_count)
        val view53 = ViewBindings.findChildViewById<View?>(view35, R.id.v_empty_divider)
            ?: missingId(view35, R.id.v_empty_divider)
        // Lookups return to rootView for the remaining top-level rows, toolbar and labels.
        val view55 = ViewBindings.findChildViewById<View?>(rootView, R.id.ll_about_myself)
            ?: missingId(rootView, R.id.ll_about_myself)
        val view56 = ViewBindings.findChildViewById<View?>(rootView, R.id.ll_user_name)
            ?: missingId(rootView, R.id.ll_user_name)
        val view57 = ViewBindings.findChildViewById<View?>(rootView, R.id.toolbar)
            ?: missingId(rootView, R.id.toolbar)
        val view58 = ViewBindings.findChildViewById<View?>(rootView, R.id.tv_about_myself)
            ?: missingId(rootView, R.id.tv_about_myself)
        val view59 = ViewBindings.findChildViewById<View?>(rootView, R.id.tv_about_myself_helper)
            ?: missingId(rootView, R.id.tv_about_myself_helper)
        // tv_account, tv_looking and tv_myself are checked for presence only, like the guidelines
        // above, and are not passed to the binding.
        ViewBindings.findChildViewById<View?>(rootView, R.id.tv_account) ?: missingId(
            rootView, R.id.tv_account
        )
        ViewBindings.findChildViewById<View?>(rootView, R.id.tv_looking) ?: missingId(
            rootView, R.id.tv_looking
        )
        ViewBindings.findChildViewById<View?>(rootView, R.id.tv_myself) ?: missingId(
            rootView, R.id.tv_myself
        )
        val view60 = ViewBindings.findChildViewById<View?>(rootView, R.id.tv_user_name)
            ?: missingId(rootView, R.id.tv_user_name)
        // Arguments are positional, so their order must match the constructor parameters of
        // ProfileShimmerBinding and of each nested binding. Each cast throws ClassCastException if
        // the layout declares a different widget class for that ID. For example, a plain Button
        // under b_add_photo fails, because the code expects a MaterialButton.
        return ProfileShimmerBinding(
            rootView as ConstraintLayout,
            view1 as MaterialButton, view2 as ConstraintLayout,
            view3 as ShimmerFrameLayout,
            ButtonsMenuBinding(
                view4 as LinearLayout,
                view6 as LinearLayout, view7 as LinearLayout,
                view8 as LinearLayout, view9 as LinearLayout, view10 as LinearLayout, view11 as LinearLayout,
                view12 as TextView, view13 as TextView,
                view14 as TextView, view15 as TextView, view16 as TextView, view17 as TextView
            ),
            LinearTextPairBinding(
                view18 as LinearLayout,
                view30 as LinearLayout, view31 as LinearLayout,
                view32 as TextView, view33 as TextView
            ),
            PhotosBinding(
                view35 as ConstraintLayout,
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
     * Returning Nothing lets each elvis expression above keep a non-null View type. The message
     * uses the full resource name, so a missing ll_age under the buttons menu reports the prefix
     * followed by a name of the form package:id/ll_age.
     */
    private fun missingId(view: View, id: Int): Nothing {
        // Only the view's resources are used here, so passing a section root instead of rootView
        // yields the same name.
        throw NullPointerException("Missing required view with ID: ".plus(
            view.getResources().getResourceName(id)
        ))
    }
}
