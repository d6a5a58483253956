/*
 * Binds a profile summary row: name with age and an online marker, photo and video counts, and a
 * preview image that Glide loads from the address the provider's combine call builds. Clicks on
 * the photo area and on the arrow go to callbacks carried by the item, so the holder keeps no
 * state beyond its binding and provider.
 */
package app.chat.holder

import android.view.View

import chatprofile.ChatProfileItem
import app.databinding.MediaSummaryItemBinding
import app.profile4.ProfileTextProvider
import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener

import com.bumptech.glide.Glide
import com.valrovio.chat.to.flirt.R

class MediaSummaryViewHolder(
    val viewBinding: MediaSummaryItemBinding,
    val imageManager: ProfileTextProvider
) : BindableViewHolder<ChatProfileItem>(viewBinding.root) {

    init {
        // Clips the preview image to its outline, such as a rounded background.
        viewBinding.ivPreview.clipToOutline = true
    }

    override fun bind(item: ChatProfileItem) {
        // Any other item type throws ClassCastException, so the adapter must send only
        // UserNameItem here.
        val contentItem = item as ChatProfileItem.UserNameItem
        val contentInfo = contentItem.profileInfo
        val photoCount = contentItem.photoCount
        val videoCount = contentItem.videoCount

        with(itemView.context.resources) {
            // The count both chooses the plural form and fills the format, so a count of 3 is
            // written into the plural text, and a count of 0 hides the label.
            viewBinding.tvPhoto.text = getQuantityString(R.plurals.plural_count_photo_format, photoCount, photoCount)
            viewBinding.tvPhoto.visibility = if (photoCount > 0) View.VISIBLE else View.GONE
            viewBinding.tvVideo.text = getQuantityString(R.plurals.plural_count_video_format, videoCount, videoCount)
            viewBinding.tvVideo.visibility = if (videoCount > 0) View.VISIBLE else View.GONE
        }

        Glide.with(itemView.context)
            .load(imageManager.combine(contentInfo.userId, contentInfo.photoId))
            .placeholder(R.drawable.animated_image_placeholder)
            .centerCrop()
            .into(viewBinding.ivPreview)

        viewBinding.tvName.text = contentInfo.let { "%s, %d".format(it.userName, it.age) }
        // Only the end slot is set, and 0 clears it for offline users, so a recycled row never
        // keeps an old online marker.
        viewBinding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (contentInfo.isOnline) R.drawable.ic_online_8 else 0, 0)

        viewBinding.flPhotoContainer.setDebouncedClickListener {
            contentItem.onPhotoClicked()
        }
        viewBinding.ivArrow.setDebouncedClickListener {
            contentItem.onItemClicked()
        }
    }

}
