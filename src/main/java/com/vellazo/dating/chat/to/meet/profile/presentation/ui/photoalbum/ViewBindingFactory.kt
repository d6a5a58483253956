/*
 * Builds FragmentPhotoAlbumBinding by hand from a fragment's already inflated view, and
 * PhotoAlbumFragment uses it through its viewBinding delegate. It looks up five child views by id
 * in a fixed order. If any lookup fails, it throws an exception naming the id that was not found.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentPhotoAlbumBinding

/**
 * Implemented as a function type so an instance can be passed straight to the viewBinding
 * delegate.
 */
class ViewBindingFactory : (Fragment) -> FragmentPhotoAlbumBinding {
    override fun invoke(fragment: Fragment): FragmentPhotoAlbumBinding {
        // requireView throws if the fragment has no view, so this must only run while the
        // fragment's view exists.
        val view = fragment.requireView()
        // Holds the id currently being looked up; if the toolbar is not found, id is R.id.toolbar
        // when the exception is built.
        var id = R.id.iv_chat_icon
        val ivChatIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_chat_icon)
        if (ivChatIcon != null) {
            id = R.id.ll_chat_now
            val llChatNow = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_chat_now)
            if (llChatNow != null) {
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                    id = R.id.tv_image_count
                    val tvImageCount = ViewBindings.findChildViewById<TextView>(view, R.id.tv_image_count)
                    if (tvImageCount != null) {
                        id = R.id.vp_album
                        val vpAlbum = ViewBindings.findChildViewById<ViewPager2>(view, R.id.vp_album)
                        if (vpAlbum != null) {
                            // The root view has to be a ConstraintLayout
                            view as ConstraintLayout
                            return FragmentPhotoAlbumBinding(view, ivChatIcon, llChatNow, toolbar, tvImageCount, vpAlbum)
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the tracked id
        // into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
