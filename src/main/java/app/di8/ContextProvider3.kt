package app.di8

import admanager.AdInterstitialManager
import ads.AdReactionMediator
import android.content.Context
import com.vellazo.dating.chat.to.meet.App
import app.component.core.ComponentProvider
import components.AppDependencies

class ContextProvider3(private val app: App, private val factory: ComponentProvider<AppDependencies>) :
    AppDependencies {
    /**
     * The interstitial manager and the reaction mediator both come from app.analytics, and every
     * read reaches through App.
     */
    override val preferences: AdInterstitialManager
        get() = app.analytics.adInterstitialManager
    override val context: Context
        get() = app.applicationContext
    override val analytics: AdReactionMediator
        get() = app.analytics.adReactionMediator
}
