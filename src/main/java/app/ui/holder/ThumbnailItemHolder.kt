/*
 * Shows a thumbnail tile with play and open buttons. A blocked item gets a blurred image, a
 * visible open button and a disabled play button, and both buttons call the item's onClick. A full
 * bind sets everything, while payloads reload the image only on URL or blocked changes. Each load
 * starts centered, and ThumbnailLoadListener switches to center-crop once a drawable arrives.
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
import databinding.ThumbnailItemBinding
import model.ListItem

class ThumbnailItemHolder constructor(
    val binding: ThumbnailItemBinding
) : BindableViewHolder<ListItem>(binding.root) {

    init {
        // Clips drawing to the view's outline, which by default follows its background shape.
        itemView.clipToOutline = true
    }

    override fun bind(item: ListItem) {
        item as ListItem.ThumbnailItem
        loadThumbnail(item)
        binding.bOpen.isVisible = item.isBlocked
        binding.ibPlay.isEnabled = !item.isBlocked
        // These listeners are set only in bind, so after payload updates taps still call the item
        // from the last full bind.
        binding.ibPlay.setDebouncedClickListener { item.onClick() }
        binding.bOpen.setDebouncedClickListener { item.onClick() }
    }

    @Suppress("NestedBlockDepth")
    override fun bindPayloads(changes: Set<String>, item: ListItem) {
        item as ListItem.ThumbnailItem
        changes.forEach {
            when (it) {
                "DIFF_FIELD_IS_BLOCKED" -> {
                    loadThumbnail(item)
                    binding.bOpen.isVisible = item.isBlocked
                    binding.ibPlay.isEnabled = !item.isBlocked
                }
                "DIFF_FIELD_THUMBNAIL_URL" -> loadThumbnail(item)
            }
        }
    }

    fun loadThumbnail(item: ListItem.ThumbnailItem) {
        binding.ivThumbnail.apply {
            // Centered while the placeholder shows; the listener switches to center-crop once loaded
            scaleType = ImageView.ScaleType.CENTER

            // Glide.with(view) scopes the request to the view. into(this) replaces any earlier
            // request on this ImageView, so a reused holder drops the old load.
            val glide = Glide
                .with(this)
                .load(item.thumbnailUrl)
                .placeholder(R.drawable.animated_image_placeholder)
            (if (item.isBlocked) glide.transform(BlurTransformation(15, 4)) else glide)
                .listener(ThumbnailLoadListener(binding))
                .into(this)
        }
    }

    class ThumbnailLoadListener(
        private val binding: ThumbnailItemBinding
    ) : RequestListener<Drawable> {
        /**
         * Returning false keeps Glide's default failure handling, and the view stays at CENTER.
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
            binding.ivThumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
            return false
        }
    }
}
