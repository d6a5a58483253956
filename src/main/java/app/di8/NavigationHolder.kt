package app.di8

import android.content.Intent
import app.attr.IntentProvider
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity

/**
 * The intent the authorization screens close with: MainActivity, built as MainActivityIntentProvider
 * builds it, with no extras of its own.
 */
class NavigationHolder(private val app: App) : IntentProvider {
    override fun createIntent(): Intent = MainActivity.createIntent(app, Intent())
}
