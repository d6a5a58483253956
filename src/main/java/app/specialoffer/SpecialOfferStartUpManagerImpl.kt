package app.specialoffer

import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.model.SpecialOfferScreenType
import app.di8.OfferActions
import specialoffer.OfferScreenController
import specialoffer.SpecialOfferManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Activates offers in rotation and picks the next start-up screen.
 */
class SpecialOfferStartUpManagerImpl(
    private val settingStore: AppPreferences,
    private val specialOfferManager: SpecialOfferManager,
) : OfferScreenController, OfferActions, SpecialOfferManager by specialOfferManager {
    override fun getNavDirections(): NavDirections? {
            val specialOffer = getCurrentOffer() ?: return null
            // Last shown screen key, kept as specialOfferStartUpScreenTypeId. Empty starts the rotation at ONE.
            val screenName = settingStore.specialOfferStartUpScreenTypeId
            // Следующий экран после последнего показанного, по кругу
            val index: SpecialOfferScreenType = if (screenName.isNotEmpty()) {
                // An unknown key gives index 0. Stored THREE wraps to ONE.
                val lastIndex =
                    SpecialOfferConstants.screenTypes.indexOfFirst { it.key == screenName } + 1
                SpecialOfferConstants.screenTypes.getOrNull(lastIndex)
                    ?: SpecialOfferConstants.screenTypes.first()
            } else {
                SpecialOfferConstants.screenTypes.first()
            }
            // The chosen key is stored as specialOfferStartUpScreenTypeId.
            settingStore.specialOfferStartUpScreenTypeId = index.key
            return specialOfferManager.getDirections(index, specialOffer)
        }

    override val screenFlow: Flow<SpecialOffer?>
        get() = settingStore.mainSpecialOfferIdAsFlow.map { getCurrentOffer() }

    /**
     * Does nothing unless launchCounter is at least 2. While the stored offer is still active,
     * nothing changes.
     */
    override fun initialize() {
        val offers = SpecialOfferConstants.offers
        if (offers.isNotEmpty()) {
            val sessionStart = settingStore.launchCounter
            if (sessionStart >= 2) {
                val country = settingStore.mainSpecialOfferId
                // No stored offer id: activate the first offer.
                if (country.isEmpty()) {
                    val offer = offers.first()
                    specialOfferManager.activate(offer)
                    settingStore.mainSpecialOfferId = offer.id
                    return
                } else {
                    // Текущее предложение истекло: активировать следующее, по кругу
                    if (!specialOfferManager.isOfferShown(country)) {
                        // An unknown id gives -1 + 1 = 0, which is the first offer. Expired
                        // OFFER_550 (last) wraps to OFFER_1550.
                        val offer = offers
                            .indexOfFirst { it.id == country }
                            .let { offers.getOrNull(it + 1) ?: SpecialOfferConstants.offers.first() }
                        // Activation starts its window before the id is stored: screenFlow reads the
                        // offer when the id changes, and finds it active.
                        specialOfferManager.activate(offer)
                        settingStore.mainSpecialOfferId = offer.id
                        return
                    }
                }
            }
        }
    }

    /**
     * Null when no offer id is stored, the id is not in SpecialOfferConstants.offers, or its
     * window has expired.
     */
    override fun getCurrentOffer(): SpecialOffer? {
        val offerId = settingStore.mainSpecialOfferId
        return SpecialOfferConstants.offers
            .firstOrNull { it.id == offerId }
            ?.takeIf(specialOfferManager::isActive)
    }

    override fun getSpecialOffer(): SpecialOffer? = getCurrentOffer()

    // Once the offer has been opened, an expired one gives way to the next in the rotation.
    override fun refreshOffer() = initialize()

    override fun dispatchOffer() = initialize()
}
