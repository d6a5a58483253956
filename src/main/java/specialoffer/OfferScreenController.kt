package specialoffer

import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import kotlinx.coroutines.flow.Flow

/**
 * Rotates the special offers shown at start-up and picks the screen each one opens with.
 */
interface OfferScreenController {
    /** The next start-up offer screen, or null when no offer is active. */
    fun getNavDirections(): NavDirections?

    /** The active start-up offer, re-read whenever the stored offer id changes. */
    val screenFlow: Flow<SpecialOffer?>

    /** Activates the next offer once the app has been launched twice and the current one is over. */
    fun initialize()

    fun getCurrentOffer(): SpecialOffer?
}
