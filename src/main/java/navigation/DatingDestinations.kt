package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer

/**
 * The search screens' navigation: where the profile, chat, shop and special-offer actions of the
 * search lead.
 */
interface DatingDestinations {
    fun toSpecialOffersScreen(): NavDirections
    fun specialOfferDestination(offer: SpecialOffer?): NavDirections
    fun userDestination(publicId: String): NavDirections
    fun profileFragment(
        publicId: String,
        isPrevious: Boolean,
        isNext: Boolean
    ): Fragment
    fun specialOffersDestination(): NavDirections
    fun toHomeScreen(): NavDirections
    fun destinationById(publicId: Int): NavDirections
}
