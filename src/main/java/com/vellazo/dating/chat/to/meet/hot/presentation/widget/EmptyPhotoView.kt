/*
 * Shows a padded, horizontally centred, rounded white card with elevation as an empty-photo
 * placeholder, and forwards taps on its add-photo button to a callback the owner sets.
 */
package com.vellazo.dating.chat.to.meet.hot.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.valrovio.chat.to.flirt.R
import app.databinding.EmptyBinding
import app.ui.setDebouncedClickListener
import app.ui.viewDpToPx

class EmptyPhotoView @JvmOverloads constructor( context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs, DEFAULT_STYLE, DEFAULT_STYLE) {

    var onAddPhotoClicked: (() -> Unit)? = null

    /**
     * Inflating with this view as the parent puts the layout's views inside this card.
     */
    private val binding = EmptyBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        isClickable = true
        isFocusable = true

        val padding = viewDpToPx(16)
        setPadding(padding, padding, padding, padding)
        gravity = Gravity.CENTER_HORIZONTAL

        val radius = viewDpToPx(8)
        setBackgroundResource(R.drawable.bg_rounded_8_white)
        // The elevation reuses the 8 dp value, converted to pixels.
        ViewCompat.setElevation(this, radius.toFloat())

        // The callback is read at tap time, so assigning it after construction still works, and a
        // tap while it is null does nothing.
        binding.bAddPhoto.setDebouncedClickListener { onAddPhotoClicked?.invoke() }
    }

    private companion object {
        const val DEFAULT_STYLE = 0
    }
}
