/*
 * Fixed rotation orders: three offers and the screen types ONE, TWO and THREE. A caller that steps
 * to the next entry gets its order from list position.
 */
package app.specialoffer

import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.model.SpecialOfferScreenType

internal object SpecialOfferConstants {
    val offers = listOf(
        SpecialOffer.OFFER_1550,
        SpecialOffer.OFFER_850,
        SpecialOffer.OFFER_550,
    )
    val screenTypes = listOf(
        SpecialOfferScreenType.ONE,
        SpecialOfferScreenType.TWO,
        SpecialOfferScreenType.THREE,
    )
}
