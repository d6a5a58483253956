/*
 * Builds the legal notice text and makes its terms, moderation, privacy policy and cookies phrases
 * tappable, each routed to its own callback. It runs as an extension on a TextView and replaces
 * that view's text and movement method.
 */
package legal

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.valrovio.chat.to.flirt.R
import app.ui2.SpanUtils.clickableSpan

object LegalLinkBinder {
    fun TextView.bindLegalLinks(
        onTermsClicked: () -> Unit,
        onPrivacyPolicyClicked: () -> Unit,
        onCookieClicked: () -> Unit,
        onModerationClicked: () -> Unit
    ) {
        val appName = context.getString(R.string.app_name)
        // The four phrases are looked up inside this formatted notice, so each one must appear in
        // the text that R.string.policy yields for this app name.
        val policy = context.getString(R.string.policy, appName)
        val spannable = SpannableString(policy)

        val terms = context.getString(R.string.terms)
        spannable.clickableSpan(policy, terms) { onTermsClicked() }

        val moderation = context.getString(R.string.policy_moderation_styled)
        spannable.clickableSpan(policy, moderation) { onModerationClicked() }

        val privacyPolicy = context.getString(R.string.privacy_policy)
        spannable.clickableSpan(policy, privacyPolicy) { onPrivacyPolicyClicked() }

        val cookies = context.getString(R.string.cookies)
        spannable.clickableSpan(policy, cookies) { onCookieClicked() }

        this.text = spannable
        // ClickableSpans only receive taps when the TextView has a LinkMovementMethod set.
        movementMethod = LinkMovementMethod()
    }
}
