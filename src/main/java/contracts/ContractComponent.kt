package contracts

import admanager.AdInterstitialManager
import admanager.AdRewardedManager
import ads.AdReactionMediator
import app.component.core.Component

/**
 * App's lazy contractComponent, read as App.analytics: the ad managers AppComponent2 and
 * DeleteAccountUseCase take.
 */
interface ContractComponent : Component {
    fun analyticsConfig(): AdRewardedManager

    val adReactionMediator: AdReactionMediator

    val adInterstitialManager: AdInterstitialManager
}
