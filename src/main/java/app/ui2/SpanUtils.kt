/*
 * Helpers that style or link the first occurrence of a substring, for View text through
 * SpannableString and for Compose through AnnotatedString.Builder. Each one finds the range by
 * searching source, not the target, so source must hold the same characters as the target text or
 * the offsets land elsewhere. A substring that is not found returns without any change.
 */
package app.ui2

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

object SpanUtils {
    /**
     * Example: source "Read the Terms" with boldText "Terms" gives start 9 and end 14, an
     * end-exclusive range covering exactly that word.
     */
    fun boldSpan(target: SpannableString, source: String, boldText: String) {
        val startIndex = source.indexOf(boldText)
        val endIndex = startIndex + boldText.length

        // The end is computed before this check but is only used once the start is known to be
        // valid.
        if (startIndex == -1) return

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the bold range.
        target.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    fun AnnotatedString.Builder.boldAnnotation(source: String, boldText: String) {
        val startIndex = source.indexOf(boldText)
        val endIndex = startIndex + boldText.length

        if (startIndex == -1) return

        addStyle(
            style = SpanStyle(fontWeight = FontWeight.Bold),
            start = startIndex,
            end = endIndex
        )
    }

    /**
     * Attaches a ClickSpan; the TextView also needs a link-handling movement method, such as
     * LinkMovementMethod, for taps to reach onClickListener.
     */
    fun SpannableString.clickableSpan(
        source: String,
        clickableText: String,
        onClickListener: () -> Unit
    ) {
        val startIndex = source.indexOf(clickableText)
        val endIndex = startIndex + clickableText.length

        if (startIndex == -1) return

        setSpan(
            ClickSpan(onClickListener),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Same lookup as boldSpan, with color taken as a packed ARGB int.
     */
    fun colorSpan(target: SpannableString, source: String, colorText: String, color: Int) {
        val startIndex = source.indexOf(colorText)
        val endIndex = startIndex + colorText.length

        if (startIndex == -1) return

        target.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    fun AnnotatedString.Builder.colorAnnotation(source: String, colorText: String, color: Color) {
        val startIndex = source.indexOf(colorText)
        val endIndex = startIndex + colorText.length

        if (startIndex == -1) return

        addStyle(
            style = SpanStyle(color = color),
            start = startIndex,
            end = endIndex
        )
    }

    /**
     * Adds a URL link drawn in the given color with an underline; Compose opens it through its
     * default URI handling when tapped.
     */
    fun AnnotatedString.Builder.addStyledLink(
        source: String,
        linkText: String,
        url: String,
        color: Color
    ) {
        val startIndex = source.indexOf(linkText)
        val endIndex = startIndex + linkText.length

        if (startIndex == -1) return

        addLink(
            url = LinkAnnotation.Url(
                url,
                styles = TextLinkStyles(
                    style = SpanStyle(
                        color = color,
                        textDecoration = TextDecoration.Underline
                    )
                )
            ),
            start = startIndex,
            end = endIndex
        )
    }
}
