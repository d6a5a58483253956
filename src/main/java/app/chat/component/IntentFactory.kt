/*
 * Contract for building an Intent from a Context and an existing Intent.
 */
package app.chat.component

import android.content.Context
import android.content.Intent

interface IntentFactory {
    fun createIntent(context: Context, intent: Intent): Intent
}
