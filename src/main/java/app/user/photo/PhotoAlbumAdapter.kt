/*
 * Shows a user's photos in a RecyclerView. onCreateViewHolder inflates item_edit_photo, checks its
 * four required child views and wraps them in a binding. The holder's bind loads the image and
 * sets which buttons are visible from whether the photo is the main one. The image source comes
 * from imageManager.join with the item's user and photo ids. Clicks run the callbacks carried by
 * the item itself.
 */
package app.user.photo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.profile4.ProfileTextProvider
import app.ui.base.BaseListAdapter
import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener
import app.viewbinding2.ItemEditPhotoBinding
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.valrovio.chat.to.flirt.R

class PhotoAlbumAdapter(val imageManager: ProfileTextProvider) : BaseListAdapter<PhotoItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_edit_photo, parent, false)
        // Id of the view looked up last, reported when that view is missing
        var missingId = R.id.b_add
        // Lookups run in the order b_add, b_avatar, b_do_main, iv_photo. missingId is advanced
        // just before each one, so the first null ends the chain with that view's id still
        // recorded.
        val bAdd = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_add)
        if (bAdd != null) {
            missingId = R.id.b_avatar
            val bAvatar = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_avatar)
            if (bAvatar != null) {
                missingId = R.id.b_do_main
                val bDoMain = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_do_main)
                if (bDoMain != null) {
                    missingId = R.id.iv_photo
                    val ivPhoto = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_photo)
                    if (ivPhoto != null) {
                        // The root is cast to ConstraintLayout, so a layout with another root type
                        // fails here with ClassCastException.
                        val binding = ItemEditPhotoBinding(view as ConstraintLayout, bAdd, bAvatar, bDoMain, ivPhoto)
                        return PhotoViewHolder(binding)
                    }
                }
            }
        }
        // This is reached only when a lookup returns null. For example, if b_do_main is absent,
        // missingId still holds its id and the message names that resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class PhotoViewHolder(val binding: ItemEditPhotoBinding) : BindableViewHolder<PhotoItem>(binding.root) {
        override fun bind(item: PhotoItem) {
            // The animated placeholder shows while Glide loads the image, and centerCrop fills the
            // ImageView.
            Glide.with(binding.ivPhoto).load(imageManager.join(item.userId, item.photoId))
                .placeholder(R.drawable.animated_image_placeholder).centerCrop().into(binding.ivPhoto)
            with(binding) {
                // Exactly one of bDoMain and bAvatar is shown: bAvatar for the main photo, bDoMain
                // for any other.
                bDoMain.visibility = if (!item.isMain) View.VISIBLE else View.GONE
                // The listeners are set again on each bind, so the lambdas capture the item
                // currently bound to this holder.
                bDoMain.setDebouncedClickListener { item.onDoMainClicked() }
                bAvatar.visibility = if (item.isMain) View.VISIBLE else View.GONE
                bAdd.setDebouncedClickListener { item.onAddClicked() }
            }
        }
    }
}
