/*
 * Binds a video card whose thumbnail comes from the address MediaUrlResolver returns for the user
 * and media. The thumbnail is blurred when blocked, and PhotoLoadListener switches it to center
 * crop once it loads. A blocked video gets a visible unlock button and a disabled play button.
 * Both buttons forward to the item's callbacks.
 */
package app.chat.holder

import android.view.View
import android.widget.ImageView

import chatprofile.ChatProfileItem
import app.databinding.ToggleCardBinding
import jp.wasabeef.glide.transformations.BlurTransformation
import app.profile4.MediaUrlResolver
import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener
import app.ui.viewDpToPx

import com.bumptech.glide.Glide
import com.valrovio.chat.to.flirt.R

class VideoItemViewHolder(
    val binding: ToggleCardBinding,
    val videoManager: MediaUrlResolver
) : BindableViewHolder<ChatProfileItem>(binding.root) {

    init {
        itemView.clipToOutline = true
    }

    override fun bind(item: ChatProfileItem) {
        val videoItem = item as ChatProfileItem.VideoItem
        // Blocked videos are shown on a wider card
        with(itemView) {
            layoutParams = layoutParams.apply {
                // Set on every bind because recycled views keep their last width: 160 dp when
                // blocked and 104 dp otherwise.
                width = if (videoItem.isBlocked) itemView.viewDpToPx(160) else itemView.viewDpToPx(104)
            }
        }
        with(binding) {
            val imageView = imageView
            val iconButton = ibPlay
            val actionButton = bOpen

            // PhotoLoadListener switches the scale to center crop after a load, so resetting it
            // here keeps a recycled view from cropping the next placeholder.
            imageView.scaleType = ImageView.ScaleType.CENTER
            Glide.with(imageView)
                .load(videoManager.resolveMediaUrl(videoItem.userId, videoItem.media))
                .placeholder(R.drawable.animated_image_placeholder)
                .run {
                    if (videoItem.isBlocked) this.transform(BlurTransformation(15, 4))
                    else this
                }
                .listener(PhotoLoadListener(binding))
                .into(imageView)

            actionButton.visibility = if (videoItem.isBlocked) View.VISIBLE else View.GONE
            // A disabled view receives no clicks, so while the video is blocked only the unlock
            // button acts.
            iconButton.isEnabled = !videoItem.isBlocked

            iconButton.setDebouncedClickListener {
                videoItem.onPlayClicked()
            }
            actionButton.setDebouncedClickListener {
                videoItem.onUnlockClicked()
            }
        }
    }


}
