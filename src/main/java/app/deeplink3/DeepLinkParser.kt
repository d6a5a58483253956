/*
 * Turns an Intent into DeepLinkData: validateDeepLink keeps the Intent's data string only when
 * some entry in allDeepLinks matches it, and parse pairs that link with the push message id extra.
 */
package app.deeplink3

import android.content.Intent

import app.deeplink.DeepLinkData
import app.deeplink4.DeepLinkHolder
import app.intent.IntentParser

import kotlin.Result

class DeepLinkParser(
    val allDeepLinks: DeepLinkHolder,
) : IntentParser {

    override fun parse(intent: Intent): Result<DeepLinkData> = runCatching {
        // An invalid deep link still yields data, only without the link itself
        val deepLink = validateDeepLink(intent).getOrNull()
        DeepLinkData(link = deepLink, messageId = intent.getStringExtra(PUSH_ID))
    }

    fun validateDeepLink(intent: Intent): Result<String> = runCatching {
        // A missing data string fails the Result, so parse gets a null link.
        val dataString = checkNotNull(intent.dataString) { "Can't parse intent: $intent" }
        val isDeepLink = allDeepLinks.deepLinks.any { deepLink ->
            deepLink.matchesLink(dataString)
        }
        // With no matching entry, the Result fails here too.
        check(isDeepLink) { "$dataString isn't deep link" }
        dataString
    }

    private companion object {

        private const val PUSH_ID = "google.message_id"

    }

}
