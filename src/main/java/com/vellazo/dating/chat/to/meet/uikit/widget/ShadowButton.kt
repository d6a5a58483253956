/*
 * Shows an icon inside a card, drawn twice: once as the icon and once as its shadow. The icon
 * comes from the styled attribute at index 0 at construction and can be changed later through
 * icon, which updates both image views.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import bindings.ShadowButtonBinding
import com.valrovio.chat.to.flirt.R

class ShadowButton(
    context: Context, attrs: AttributeSet?
) : CardView(context, attrs, 0) {
    /**
     * The setter reads binding, so init must assign binding before any icon value is set.
     */
    @DrawableRes
    var icon: Int = 0
        set(value) {
            field = value
            binding.ivIcon.setImageResource(value)
            binding.ivShadow.setImageResource(value)
        }
    private val binding: ShadowButtonBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_shadow_button, this)

        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val ivIcon = ViewBindings.findChildViewById<ImageView>(this, R.id.iv_icon) ?: missingView(R.id.iv_icon)
        val ivShadow = ViewBindings.findChildViewById<ImageView>(this, R.id.iv_shadow) ?: missingView(R.id.iv_shadow)
        binding = ShadowButtonBinding(this, ivIcon, ivShadow)

        context.obtainStyledAttributes(
            attrs,
            R.styleable.ShadowButton,
            0, 0
        ).also { typedArray ->
            typedArray.getResourceId(0, 0).also { icon = it }
            typedArray.recycle()
        }
    }

    /**
     * A disabled button draws at 70% opacity and hides the shadow copy. Enabling it restores full
     * opacity and shows the shadow again.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.7f
        binding.ivShadow.isVisible = enabled
    }
}
