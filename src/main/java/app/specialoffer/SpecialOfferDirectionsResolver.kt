/*
 * Chooses the next special-offer screen for the current offer by stepping through six screen
 * types, saves that choice in AppPreferences and asks SpecialOfferManager for the navigation
 * directions. When the controller has no current offer it returns null and stores nothing.
 */
package app.specialoffer

import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.model.SpecialOfferScreenType
import specialoffer.OfferNavigation
import specialoffer.OfferScreenController
import specialoffer.SpecialOfferManager

internal class SpecialOfferDirectionsResolver(
    private val specialOfferManager: SpecialOfferManager,
    private val specialOfferStartUpManager: OfferScreenController,
    private val settingStore: AppPreferences,
) : OfferNavigation {

    companion object {
        @JvmField
        val screenTypes = listOf(
            SpecialOfferScreenType.TIMES_UP,
            SpecialOfferScreenType.ONE,
            SpecialOfferScreenType.TIMES_DATING,
            SpecialOfferScreenType.TWO,
            SpecialOfferScreenType.TIMES_LONG_WAY,
            SpecialOfferScreenType.THREE,
        )
    }

    override fun getNavigationDirections(): NavDirections? {
        val offer = specialOfferStartUpManager.getCurrentOffer() ?: return null
        val screenName = settingStore.specialOfferLongWayScreenTypeId
        // Следующий экран после последнего показанного, по кругу
        val index = if (screenName.isNotEmpty()) {
            // An unknown stored key makes indexOfFirst return -1, so adding 1 gives 0 and the
            // rotation restarts at TIMES_UP. After THREE, at index 5, index 6 is out of range and
            // getOrNull falls back to the first entry.
            val lastIndex = screenTypes.indexOfFirst { it.key == screenName } + 1
            screenTypes.getOrNull(lastIndex) ?: screenTypes.first()
        } else {
            screenTypes.first()
        }
        // The chosen key is stored where the last key is read from.
        settingStore.specialOfferLongWayScreenTypeId = index.key
        return specialOfferManager.getDirections(index, offer)
    }
}
