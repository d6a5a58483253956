/*
 * Declares a single method that supplies an Android Intent to callers.
 */
package app.attr

import android.content.Intent

interface IntentProvider {
    fun createIntent(): Intent
}
