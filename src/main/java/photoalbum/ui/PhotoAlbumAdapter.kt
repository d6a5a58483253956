/*
 * List adapter that shows album photos. Each holder inflates an upload item layout and uses Glide
 * to load the source returned by imageManager.join for the item's user and photo ids, with an
 * animated placeholder. Blocked items get a blurred image and a visible block view that shows the
 * price and forwards clicks to the item's actions.
 */
package photoalbum.ui

import jp.wasabeef.glide.transformations.BlurTransformation
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.databinding2.UploadItemBinding
import app.profile4.ProfileTextProvider
import app.ui.base.BaseListAdapter
import app.ui.base.BindableViewHolder
import com.bumptech.glide.Glide
import com.valrovio.chat.to.flirt.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class PhotoAlbumAdapter(
    private val imageManager: ProfileTextProvider,
) : BaseListAdapter<PhotoItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PhotoViewHolder(
            UploadItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class PhotoViewHolder(
        private val viewBinding: UploadItemBinding
    ) : BindableViewHolder<PhotoItem>(viewBinding.root) {

        override fun bind(item: PhotoItem) = viewBinding.run {
            val builder = Glide
                .with(ivPhoto)
                .load(imageManager.join(item.userId, item.photoId))
                .placeholder(R.drawable.animated_image_placeholder)
            // Blocked photos are shown blurred.
            if (item.isBlocked) {
                // Blur and CenterCrop are given together as transforms, so the blurred image is
                // still center-cropped like the unblocked case.
                builder.transform(BlurTransformation(15, 4), CenterCrop())
            } else {
                builder.centerCrop()
            }

            // The load starts only here, after the branch has chosen the transforms, so either
            // choice applies to this request.
            builder.into(ivPhoto)


            // Price and callbacks are set for every item, while visibility follows isBlocked; this
            // way a recycled holder hides the block view again for unblocked items.
            ubvBlock.price = item.price
            ubvBlock.isVisible = item.isBlocked
            // These lambdas call the item's actions only at click time, so each click reaches the
            // item currently bound.
            ubvBlock.onAddPhotoClicked = { item.onAddPhotoClicked() }
            ubvBlock.onOpenClicked = { item.onOpenClicked() }
        }
    }
}
