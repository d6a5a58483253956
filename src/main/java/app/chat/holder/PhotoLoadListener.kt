package app.chat.holder

import android.graphics.drawable.Drawable
import android.widget.ImageView

import app.databinding.ToggleCardBinding

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

import p1.e

import q1.h

/**
 * Switches the card's image to CENTER_CROP once a resource arrives. A failed load leaves the
 * centered placeholder in place.
 */
class PhotoLoadListener(val binding: ToggleCardBinding) : e<Drawable> {
    override fun d(exception: GlideException?, target: h<Drawable>) = Unit

    // Once loaded, the image fills the card instead of the centered placeholder
    override fun g(resource: Drawable, model: Any, target: h<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        with(binding) {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return false
    }
}
