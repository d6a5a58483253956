package app.intent

import android.content.Intent
import app.deeplink.DeepLinkData

interface IntentParser {
    /**
     * A failed Result when the intent carries nothing that can be read.
     */
    fun parse(intent: Intent): Result<DeepLinkData>
}
