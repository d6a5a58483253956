/*
 * Closed set of offer navigation targets: three fixed screens, and a special offer carrying its
 * own NavDirections.
 */
package app.nav.offer

import androidx.navigation.NavDirections

sealed class OfferDestination {

    object OfferHome : OfferDestination()

    object OfferList : OfferDestination()

    object OfferDetail : OfferDestination()

    data class SpecialOffer(val navDirections: NavDirections) : OfferDestination()
}
