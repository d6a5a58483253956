/*
 * Builds a closable banner that asks the user to grant a permission, with its title and
 * description text taken from XML attributes. The constructor inflates the layout into the banner
 * itself and checks that every required child exists. It then sets the texts, the background and
 * the bottom padding, and wires the close and grant buttons to two optional callbacks. Each
 * callback is read when the tap happens, so it may be assigned after construction.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.valrovio.chat.to.flirt.R
import app.ui.viewDpToPx

class PushPermissionBannerView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, 0) {
    var onRequestPermissionClicked: (() -> Unit)? = null
    var onCloseClicked: (() -> Unit)? = null

    init {
        // When a parent is passed and no attach flag is given, inflate attaches the layout to that
        // parent and returns the banner itself. Inside apply, the calls below therefore act on the
        // banner.
        LayoutInflater.from(context).inflate(R.layout.view_push_persmission_banner, this).apply {
            fun missingView(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

            val bGrandNow = ViewBindings.findChildViewById<MaterialButton>(this, R.id.b_grand_now)
                ?: missingView(R.id.b_grand_now)
            ViewBindings.findChildViewById<Guideline>(this, R.id.g_end) ?: missingView(R.id.g_end)
            ViewBindings.findChildViewById<Guideline>(this, R.id.g_start) ?: missingView(R.id.g_start)
            val ibClose = ViewBindings.findChildViewById<ImageButton>(this, R.id.ib_close) ?: missingView(R.id.ib_close)
            ViewBindings.findChildViewById<ImageView>(this, R.id.iv_icon) ?: missingView(R.id.iv_icon)
            val tvDescription = ViewBindings.findChildViewById<TextView>(this, R.id.tv_description)
                ?: missingView(R.id.tv_description)
            val tvTitle = ViewBindings.findChildViewById<TextView>(this, R.id.tv_title) ?: missingView(R.id.tv_title)

            context.obtainStyledAttributes(
                attrs,
                R.styleable.PushPermissionBannerView,
                0, 0
            ).apply {
                // The attribute at index 1 supplies the title string resource and the one at index
                // 0 supplies the description.
                tvTitle.setText(getResourceId(1, 0))
                tvDescription.setText(getResourceId(0, 0))
                recycle()
            }

            setBackgroundResource(R.drawable.bg_push_permission_banner)
            // Only the bottom padding is replaced, with 12 dp converted to pixels. The other three
            // sides keep the values they already had.
            val smallPadding = viewDpToPx(12)
            setPadding(
                paddingLeft, paddingTop, paddingRight, smallPadding
            )
            ibClose.setOnClickListener { onCloseClicked?.invoke() }
            bGrandNow.setOnClickListener { onRequestPermissionClicked?.invoke() }
        }
    }
}
