package specialoffer

import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import kotlinx.coroutines.flow.Flow

/**
 * The special-offer up-sale: whether its sheet should show, the offer it shows, and its show and
 * dismiss marks.
 */
interface OfferSheetState {
    fun getOffer(): SpecialOffer?
    fun shouldShowSpecialOfferAsFlow(): Flow<Boolean>
    fun onDismiss()
    fun onShow()
}
