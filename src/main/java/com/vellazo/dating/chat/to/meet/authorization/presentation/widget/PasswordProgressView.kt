/*
 * Shows an inverted password-strength bar: a stored progress of 30 drives the inflated ProgressBar
 * to 70. The constructor inflates the layout, binds its bar and seeds the bar from a styled
 * attribute. After that, the progress setter moves the bar, animating on Android N and later.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.valrovio.chat.to.flirt.R
import databinding.ViewPasswordProgressBinding

class PasswordProgressView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, 0) {

    /**
     * Assigned once in init after inflation; the progress setter reads it, so only assignments
     * made after construction reach the bar.
     */
    private val binding: ViewPasswordProgressBinding

    var progress: Int = 0
        set(value) {
            // The animated two-argument setProgress exists from API 24; older devices jump
            // straight to the new value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.pbProgress.setProgress((100 - value), true)
            } else {
                binding.pbProgress.setProgress(100 - value)
            }
            field = value
        }

    init {
        // Attaching to this view is what lets the lookup below find pb_progress among its
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_password_progress, this, true)

        val progressBar = ViewBindings.findChildViewById<ProgressBar>(this, R.id.pb_progress)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.pb_progress)
            )
        binding = ViewPasswordProgressBinding(this, progressBar)
        context
            .obtainStyledAttributes(attrs, R.styleable.PasswordProgressView, 0, 0)
            .apply {
                // The attribute only drives the bar; the stored progress keeps its current value.
                val initialProgress = getInteger(0, progress)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    progressBar.setProgress(100 - initialProgress, true)
                } else {
                    progressBar.setProgress(100 - initialProgress)
                }
            }
            .recycle()

    }
}
