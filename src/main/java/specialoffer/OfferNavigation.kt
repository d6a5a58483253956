package specialoffer

import androidx.navigation.NavDirections

/**
 * Picks the next special-offer screen to open, or null when no offer is active.
 */
interface OfferNavigation {
    fun getNavigationDirections(): NavDirections?
}
