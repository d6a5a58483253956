package app.di8

import featurekit.FeatureDependencies
import ads.AdManager
import ads.AdStateManager
import android.content.Context
import com.vellazo.dating.chat.to.meet.App
import app.component.core.ComponentProvider

class ContextProvider3(private val app: App, private val factory: ComponentProvider<FeatureDependencies>) :
    FeatureDependencies {
    /**
     * The ad manager and ad state both come from app.analytics, and every read reaches through
     * App.
     */
    override val adManager: AdManager
        get() = app.analytics.adManager
    override val context: Context
        get() = app.applicationContext
    override val adStateManager: AdStateManager
        get() = app.analytics.adStateManager
}
