package offers

import app.component.core.Component
import specialoffer.OfferNavigation
import specialoffer.OfferScreenController
import specialoffer.OfferSheetState

/**
 * App's lazy specialOfferComponent, read as App.featureFlags: the special-offer pieces
 * AppComponent2 takes.
 */
interface SpecialOfferComponent : Component {
    val offerController: OfferScreenController

    val offerNavigation: OfferNavigation

    val offerSheetState: OfferSheetState
}
