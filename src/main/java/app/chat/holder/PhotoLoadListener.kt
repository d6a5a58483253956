/*
 * A Glide request listener that changes only the card's image scale type and never consumes a load
 * event.
 */
package app.chat.holder

import android.graphics.drawable.Drawable
import android.widget.ImageView

import app.databinding.ToggleCardBinding

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PhotoLoadListener(val binding: ToggleCardBinding) : RequestListener<Drawable> {
    /**
     * Returning false lets Glide handle the failure itself, so its own fallback drawable still
     * shows.
     */
    override fun onLoadFailed(exception: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

    // Once loaded, the image fills the card instead of the centered placeholder
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        with(binding) {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // False lets Glide still put the drawable into the target, while true would stop it from
        // being set on the view.
        return false
    }
}
