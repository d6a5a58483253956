package contracts

import admanager.AdInterstitialManager
import ads.AdReactionMediator
import app.component.core.Component

/**
 * App's lazy contractComponent, read as App.analytics: the ad managers AppComponent2 and
 * DeleteAccountUseCase take.
 */
interface ContractComponent : Component {
    fun analyticsConfig(): AdInterstitialManager

    val adReactionMediator: AdReactionMediator

    val adInterstitialManager: AdInterstitialManager
}
