package app.intent

import android.content.Intent

interface IntentParser {
    /**
     * The result is nullable, so callers must handle an intent that yields nothing.
     */
    fun parse(intent: Intent): Object?
}
