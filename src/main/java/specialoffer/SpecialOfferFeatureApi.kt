package specialoffer

import featurekit.FeatureApi

/**
 * The special-offer feature's API: the controller of the start-up offer screens.
 */
interface SpecialOfferFeatureApi : FeatureApi {
    val screenController: OfferScreenController
}
