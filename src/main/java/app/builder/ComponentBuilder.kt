package app.builder

import admanager.AdInterstitialManager
import ads.AdReactionMediator
import android.content.Context
import components.AppDependencies
import components.Lifecycle2
import components.NavigationDeps
import components.StartUpAdManager
import inject.InstanceProvider
import javax.inject.Provider

/**
 * The interstitial ads component ComponentFactory kind 0 builds over AppDependencies: the
 * start-up ad manager ([moduleProvider]) and the tray ad manager ([componentProvider]), each over
 * its own preferences on the parent's context. The factory assigns the fields in order.
 */
class ComponentBuilder : NavigationDeps {
    lateinit var contextDependency: ContextDependency
    lateinit var analyticsDependency: AnalyticsDependency
    lateinit var preferencesDependency: PreferencesDependency
    lateinit var moduleProvider: Provider<Any>
    lateinit var componentProvider: Provider<Any>

    override val lifecycle: Lifecycle2
        get() = componentProvider.get() as Lifecycle2

    override val navigator: StartUpAdManager
        get() = moduleProvider.get() as StartUpAdManager

    /** The parent's context. */
    class ContextDependency(private val dependencies: AppDependencies) : InstanceProvider<Context> {
        override fun get(): Context = checkNotNull(dependencies.context) {
            "Cannot return null from a non-@Nullable component method"
        }
    }

    /** The parent's interstitial manager, which both ad managers show their ads through. */
    class AnalyticsDependency(private val dependencies: AppDependencies) :
        InstanceProvider<AdInterstitialManager> {
        override fun get(): AdInterstitialManager = checkNotNull(dependencies.preferences) {
            "Cannot return null from a non-@Nullable component method"
        }
    }

    /** The parent's ad reaction mediator. */
    class PreferencesDependency(private val dependencies: AppDependencies) :
        InstanceProvider<AdReactionMediator> {
        override fun get(): AdReactionMediator = checkNotNull(dependencies.analytics) {
            "Cannot return null from a non-@Nullable component method"
        }
    }
}
