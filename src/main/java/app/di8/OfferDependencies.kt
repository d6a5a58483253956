package app.di8

import app.di.component.AppComponent
import app.injection2.AppComponentHolder
import app.specialoffer.di.SpecialOfferComponentImpl
import app.state3.StateHolder
import appcomponent.DependencyHolder
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import featurekit.FeatureDependencies
import money.MoneyIndicatorPrefs
import specialoffer.OfferSheetState
import specialoffer.SpecialOfferManager

/**
 * Dependencies of the money-info graph: the special offers come from App's special offer
 * component, the config from the application component, the money prefs from the money
 * indicator component; every getter reads through on each access.
 */
class OfferDependencies(
    val app: App,
    val dependencies: FeatureDependencies<AppComponent>,
) : AppComponent {
    override fun getNavigator(): OfferSheetState = app.featureFlags.stateHolder

    override val commonDeps: AppPreferences
        get() = app.appPreferences

    override fun getStateHolder(): StateHolder = AppComponentHolder.appComponent.chatSettings

    override val specialOfferManager: SpecialOfferManager
        get() = (app.specialOfferComponent.value as SpecialOfferComponentImpl).offerRepository

    override fun getMoneyIndicatorPrefs(): MoneyIndicatorPrefs = (DependencyHolder.graph.get() as appcomponent.AppComponent).navigator
}
