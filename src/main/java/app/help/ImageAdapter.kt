/*
 * Shows help-screen images in a RecyclerView, each with a delete icon. onCreateViewHolder binds
 * item_help_image by hand. ImageViewHolder loads the image with Glide and sends delete taps to the
 * item's RemoveImageAction. ImageItemDiffCallback keys both identity and contents on the uri, and
 * the DIFF_FIELD_URI payload it builds is what bindPayloads turns into an image reload.
 */
package app.help

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseDiffListAdapter
import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.valrovio.chat.to.flirt.R
import databinding.ItemHelpImageBinding

class ImageAdapter(diffCallback: DiffUtil.ItemCallback<ImageItem>) :
    BaseDiffListAdapter<ImageItem>(diffCallback) {

    companion object {
        private const val DIFF_FIELD_URI = "DIFF_FIELD_URI"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_help_image, parent, false)
        // missingId always holds the id being looked up, so the exception names the first absent
        // view. For example, if iv_delete_image is found but iv_image is not, it reports iv_image.
        // The root cast needs the layout's root to be a ConstraintLayout.
        var missingId = R.id.iv_delete_image
        val ivDeleteImage = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_delete_image)
        if (ivDeleteImage != null) {
            missingId = R.id.iv_image
            val ivImage = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iv_image)
            if (ivImage != null) {
                val binding = ItemHelpImageBinding(view as ConstraintLayout, ivDeleteImage, ivImage)
                return ImageViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    class ImageViewHolder(val binding: ItemHelpImageBinding) :
        BindableViewHolder<ImageItem>(binding.root) {

        override fun bind(item: ImageItem) {
            bindImage(item)
            binding.ivDeleteImage.setDebouncedClickListener {
                item.onDeleteClicked.execute()
            }
        }

        /**
         * Only the uri key is handled and unknown keys are ignored; the delete listener set in
         * bind stays as it was.
         */
        override fun bindPayloads(keys: Set<String>, item: ImageItem) {
            keys.forEach { change ->
                when (change) {
                    DIFF_FIELD_URI -> bindImage(item)
                }
            }
        }

        fun bindImage(item: ImageItem) {
            with(binding) {
                // The animated placeholder stays in ivImage until Glide finishes loading the uri.
                Glide.with(ivImage).load(item.uri).placeholder(R.drawable.animated_image_placeholder).into(ivImage)
            }
        }
    }

    class ImageItemDiffCallback : DiffUtil.ItemCallback<ImageItem>() {
        override fun areContentsTheSame(oldItem: ImageItem, newItem: ImageItem) = oldItem.uri == newItem.uri
        override fun areItemsTheSame(oldItem: ImageItem, newItem: ImageItem) = oldItem.uri == newItem.uri

        /**
         * Adds DIFF_FIELD_URI when the uris differ, and returns null instead of an empty set when
         * nothing changed.
         */
        override fun getChangePayload(oldItem: ImageItem, newItem: ImageItem): Any? = mutableSetOf<String>().apply {
            if (oldItem.uri != newItem.uri) add(DIFF_FIELD_URI)
        }.takeIf { it.isNotEmpty() }
    }
}
