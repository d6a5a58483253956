/*
 * Clickable text span that forwards taps to a supplied lambda and always draws its text
 * underlined.
 */
package app.ui2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickSpan(private val onClick: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) = onClick.invoke()

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = true
    }
}
