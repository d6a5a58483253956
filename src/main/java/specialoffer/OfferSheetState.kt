package specialoffer

import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import kotlinx.coroutines.flow.Flow

/**
 * The special-offer up-sale sheet: which offer it shows, whether it should show, and its shown/dismissed state.
 */
interface OfferSheetState {
    fun getOffer(): SpecialOffer?

    fun shouldShowSpecialOfferAsFlow(): Flow<Boolean>

    fun onDismiss()

    fun onShow()
}
