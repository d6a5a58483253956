/*
 * Satisfies IntentFactory by passing the given context and extra intent to
 * MainActivity.createIntent, adding nothing of its own.
 */
package app.di8

import android.content.Context
import android.content.Intent
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import app.chat.component.IntentFactory

class MainActivityIntentProvider : IntentFactory {
    override fun createIntent(context: Context, extra: Intent): Intent =
        MainActivity.createIntent(context, extra)
}
