package specialoffer

/**
 * What the special-offer component hands on besides its fragment injections: the offer sheet
 * state, the offer repository, the offer navigation and the offer screen controller.
 */
interface SpecialOfferScreen : SpecialOfferFeatureApi {
    val stateHolder: OfferSheetState
    val offerRepository: SpecialOfferManager
    val navigation: OfferNavigation
}
