package specialoffer

import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.MappedFlow

/**
 * The special offer shown at start-up: initialize activates the offer due at this start,
 * navDirections leads to the next offer screen of the current offer (null when none is active).
 */
interface OfferScreenController {
    val navDirections: NavDirections?

    val searchScreen: MappedFlow

    fun initialize()

    fun getCurrentOffer(): SpecialOffer?
}
