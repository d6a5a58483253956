/*
 * Binds a photo card in a chat profile list. A blocked photo gets a blurred image, a caption with
 * its price and an unlock button, and an open photo shows a plain thumbnail. The image starts
 * centered as a placeholder and ImageScaleListener receives the load result with the binding.
 * Clicks go to the item's callbacks.
 */
package app.chat.holder

import android.view.View
import android.widget.ImageView

import chatprofile.ChatProfileItem
import app.databinding.ImageCardBinding
import jp.wasabeef.glide.transformations.BlurTransformation
import app.match.card.ImageScaleListener
import app.profile4.ProfileTextProvider
import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener
import app.ui.viewDpToPx

import com.bumptech.glide.Glide
import com.valrovio.chat.to.flirt.R

class PhotoItemViewHolder(
    val binding: ImageCardBinding,
    val imageManager: ProfileTextProvider
) : BindableViewHolder<ChatProfileItem>(binding.root) {

    init {
        itemView.clipToOutline = true
    }

    override fun bind(item: ChatProfileItem) {
        val photoItem = item as ChatProfileItem.PhotoItem
        // Blocked photos are shown on a wider card
        with(itemView) {
            // Width is set on every bind because views are recycled: 260 dp when blocked and 104
            // dp otherwise, turned into pixels by viewDpToPx.
            layoutParams = layoutParams.apply {
                width = if (photoItem.isBlocked) itemView.viewDpToPx(260) else itemView.viewDpToPx(104)
            }
        }
        with(binding) {
            val imageView = imageView
            val caption = tvMessage
            val iconButton = bOpen
            // Reset on every bind so each load starts from the centered placeholder scale.
            imageView.scaleType = ImageView.ScaleType.CENTER
            Glide.with(imageView)
                .load(imageManager.combine(photoItem.userId, photoItem.photoId))
                .placeholder(R.drawable.animated_image_placeholder)
                .run {
                    // Only blocked photos are blurred, with radius 15 and sampling 4 (the image is
                    // scaled down by 4 before blurring); otherwise run returns the builder
                    // unchanged.
                    if (photoItem.isBlocked) this.transform(BlurTransformation(15, 4))
                    else this
                }
                .listener(ImageScaleListener(binding, 1))
                .into(imageView)

            iconButton.visibility = if (photoItem.isBlocked) View.VISIBLE else View.GONE
            // The price is written even when the caption is hidden, so only visibility depends on
            // isBlocked.
            caption.text = itemView.context.getString(R.string.upload_three_photos, photoItem.price)
            caption.visibility = if (photoItem.isBlocked) View.VISIBLE else View.GONE

            flPhotoContainer.setDebouncedClickListener {
                photoItem.onItemClicked()
            }
            iconButton.setDebouncedClickListener {
                photoItem.onUnlockClicked()
            }
        }
    }
}
