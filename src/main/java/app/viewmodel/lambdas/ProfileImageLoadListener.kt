/*
 * Glide request listener that switches the given ImageView to CENTER_CROP once an image has
 * loaded, and leaves the scale type unchanged on failure. Both callbacks return false, so Glide
 * still runs its normal handling: it sets the drawable on the target, or applies its error
 * handling.
 */
package app.viewmodel.lambdas

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ProfileImageLoadListener(
    imageView: ImageView
) : RequestListener<Drawable> {

    val imageView: ImageView

    init {
        this.imageView = imageView
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable?>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        this.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return false
    }
}
