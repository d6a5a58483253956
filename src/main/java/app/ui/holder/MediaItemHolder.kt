/*
 * Shows a media list entry: a thumbnail loaded with Glide, which is blurred and overlaid with an
 * open button when the item is blocked, plus a play button and a player view that is hidden in
 * preview mode. A full bind and the payload path both go through loadThumbnail, updatePreview and
 * bindClickListeners. Both buttons call the item's onActionClicked. When shouldAutoPlay is set,
 * the holder taps play itself after the listeners are bound.
 */
package app.ui.holder

import jp.wasabeef.glide.transformations.BlurTransformation
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.view.isVisible
import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.valrovio.chat.to.flirt.R
import databinding.MediaItemBinding
import model.ListItem

class MediaItemHolder constructor(
    val binding: MediaItemBinding
) : BindableViewHolder<ListItem>(binding.root) {

    override fun bind(item: ListItem) {
        item as ListItem.ClickActionHolder
        loadThumbnail(item = item)
        binding.bOpen.isVisible = item.isBlocked
        binding.ibPlay.isEnabled = !item.isBlocked
        updatePreview(item = item)
        bindClickListeners(item = item)
        // This runs after bindClickListeners, so the tap reaches the listener for this item.
        // callOnClick invokes the listener directly instead of going through performClick.
        if (item.shouldAutoPlay) binding.ibPlay.callOnClick()
    }

    @Suppress("ComplexMethod", "NestedBlockDepth")
    override fun bindPayloads(changes: Set<String>, item: ListItem) {
        item as ListItem.ClickActionHolder
        // The listener lambdas capture the item, so they are rebound to the current item before
        // the payloads, whose auto-play tap then calls this item's onActionClicked.
        bindClickListeners(item = item)
        changes.forEach {
            when (it) {
                "DIFF_FIELD_IS_BLOCKED" -> {
                    // Blocking toggles the blur, so the image is requested again rather than only
                    // the buttons being updated.
                    loadThumbnail(item = item)
                    binding.bOpen.isVisible = item.isBlocked
                    binding.ibPlay.isEnabled = !item.isBlocked
                }
                "DIFF_FIELD_IS_PREVIEW" -> updatePreview(item = item)
                "DIFF_FIELD_SHOULD_AUTO_PLAY" -> if (item.shouldAutoPlay) {
                    binding.ibPlay.callOnClick()
                }
                "DIFF_FIELD_THUMBNAIL_URL" -> loadThumbnail(item = item)
            }
        }
    }

    fun bindClickListeners(
        item: ListItem.ClickActionHolder
    ) {
        binding.ibPlay.setDebouncedClickListener { item.onActionClicked.invoke() }
        binding.bOpen.setDebouncedClickListener { item.onActionClicked.invoke() }
    }

    fun updatePreview(
        item: ListItem.ClickActionHolder
    ) {
        with(binding) {
            clPreview.isVisible = item.isPreview
            playerView.isVisible = !item.isPreview
            // In preview mode the hidden player view is also unbound from its player, not just
            // made invisible.
            if (item.isPreview) playerView.player = null
        }
    }

    fun loadThumbnail(item: ListItem.ClickActionHolder) {
        binding.ivThumbnail.apply {
            // Centered while the placeholder shows; the listener switches to center-crop once loaded
            scaleType = ImageView.ScaleType.CENTER

            // Glide.with(view) ties the request to that view. into(this) replaces any earlier
            // request on the same ImageView, so a recycled holder drops its previous load.
            val glide = Glide
                .with(this)
                .load(item.thumbnailUrl)
                .placeholder(R.drawable.animated_image_placeholder)
            (if (item.isBlocked) glide.transform(BlurTransformation(15, 4)) else glide)
                .listener(MediaLoadListener(binding))
                .into(this)
        }
    }

    class MediaLoadListener(
        private val binding: MediaItemBinding
    ) : RequestListener<Drawable> {
        /**
         * Returning false lets Glide run its default failure handling, and the scale type stays
         * CENTER.
         */
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean = false

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // The false returned below still lets Glide put the drawable into the view.
            binding.ivThumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
            return false
        }
    }
}
