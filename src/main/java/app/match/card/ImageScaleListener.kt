/*
 * Glide load listener that, once an image is ready, switches the bound image view to CENTER_CROP.
 * caseIndex decides how binding is read: 0 as a HotItemBinding, any other value as an
 * ImageCardBinding. The cast runs inside each ready callback, so a mismatched binding fails only
 * when an image arrives.
 */
package app.match.card

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import app.databinding.ImageCardBinding
import app.databinding.HotItemBinding
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Switches the bound image view to center-crop once the image is ready.
 */
class ImageScaleListener(val binding: ViewBinding, val caseIndex: Int) : RequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) = when (caseIndex) {
        0 -> {
            (binding as HotItemBinding).photo.scaleType = ImageView.ScaleType.CENTER_CROP
            // Returning false leaves Glide to put the drawable into the target itself; only the
            // scale type is changed here.
            false
        }
        else -> {
            (binding as ImageCardBinding).imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            false
        }
    }

    /**
     * Both cases return false, so Glide carries on with its normal failure handling and the scale
     * type is left as it was.
     */
    override fun onLoadFailed(exception: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = when (caseIndex) {
        0 -> false
        else -> false
    }

    private fun reportLoadFailure(exception: GlideException?, target: Target<Drawable>?) {

    }

    private fun reportLoadFallback(exception: GlideException?, target: Target<Drawable>?) {

    }
}
