package app.di8

import com.vellazo.dating.chat.to.meet.App
import configdomain.ConfigDomainFeatureApi
import app.component.core.ComponentProvider
import featurekit.FeatureApi
import money.MoneyDependencies
import appcomponent.AppComponent as MoneyIndicatorComponent

/**
 * Every member is a getter, so each read goes through app or configApi again and reflects their
 * state at that moment.
 */
class ProfileApiProvider2(
    val app: App,
    val configApi: ConfigDomainFeatureApi,
    val dependencies: ComponentProvider<out FeatureApi>,
) : MoneyDependencies {
    /**
     * The special-offer component's screen controller (SpecialOfferStartUpManagerImpl) is also its
     * OfferActions.
     */
    override val offerActions
        get() = app.featureFlags.screenController as OfferActions

    override val appPreferences
        get() = app.appPreferences

    override val configRepository
        get() = configApi.configRepository

    override val specialOfferManager
        get() = app.featureFlags.offerRepository

    /**
     * Read from App's money-indicator component (its navigator is the prefs); throws
     * ClassCastException if that lazy value is another type.
     */
    override val moneyIndicatorPrefs
        get() = (app.moneyIndicatorComponent.value as MoneyIndicatorComponent).navigator
}
