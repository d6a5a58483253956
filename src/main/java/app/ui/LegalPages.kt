package app.ui

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

// The legal pages the sign-in screens link to, opened in the browser.
private const val LEGAL_PAGES_URL = "https://app.example/"

fun Fragment.openTerms() = openLegalPage("terms")

fun Fragment.openPrivacyPolicy() = openLegalPage("privacy")

fun Fragment.openRules() = openLegalPage("moderation")

fun Fragment.openCookiePolicy() = openLegalPage("cookies")

private fun Fragment.openLegalPage(anchor: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("$LEGAL_PAGES_URL#$anchor")))
}
