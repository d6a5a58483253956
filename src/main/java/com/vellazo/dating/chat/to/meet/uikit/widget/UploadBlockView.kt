/*
 * Builds an upload prompt from a layout, centred vertically with 16dp padding. Its two buttons
 * forward clicks to optional callbacks, and setting price rewrites the message text.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.valrovio.chat.to.flirt.R
import databinding.WidgetUploadBlockBinding

class UploadBlockView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0, 0) {
    private val binding: WidgetUploadBlockBinding

    var onOpenClicked: (() -> Unit)? = null
    var onAddPhotoClicked: (() -> Unit)? = null

    /**
     * The setter alone fills the message, so the text stays as the layout defined it until price
     * is first assigned, since the initial 0 does not pass through it.
     */
    var price: Int = 0
        set(value) {
            field = value
            binding.tvMessage.text = resources.getString(R.string.upload_three_photos, value)
        }

    init {
        // Passing this as root attaches the inflated children directly, so the lookups below
        // search this view.
        LayoutInflater.from(context).inflate(R.layout.view_upload_block, this)
        // A missing child fails construction at once, naming the absent ID.
        val addPhotoButton = ViewBindings.findChildViewById<MaterialButton>(this, R.id.b_add_photo)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.b_add_photo))
        val openButton = ViewBindings.findChildViewById<MaterialButton>(this, R.id.b_open)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.b_open))
        val messageView = ViewBindings.findChildViewById<TextView>(this, R.id.tv_message)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tv_message))
        binding = WidgetUploadBlockBinding(
            this,
            addPhotoButton,
            openButton,
            messageView
        )
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Converts 16dp to pixels, e.g. density 2.0 gives 32px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)

        // The callback is read at click time, so it may be set after construction; when it is null
        // the click does nothing.
        openButton.setOnClickListener {
            onOpenClicked?.invoke()
        }
        addPhotoButton.setOnClickListener {
            onAddPhotoClicked?.invoke()
        }
    }
}
