/*
 * Tracks special offers by storing an absolute expiry timestamp per offer id in AppPreferences.
 * Activating an offer writes the current time plus its duration, and an offer counts as active
 * while the current time is before that stamp. getOffers filters every SpecialOffer entry through
 * isActive, and the active-offer flow reruns that filter whenever activate pushes a new timestamp
 * into an internal state flow. getDirections maps a screen type to its navigation directions and
 * swaps in the Christmas variant when the config source reports Christmas.
 */
package app.specialoffer

import androidx.navigation.NavDirections
import app.navigation3.ToSpecialOfferDatingChristmasFragmentDirections
import app.navigation3.ToSpecialOfferDatingFragmentDirections
import app.navigation3.ToSpecialOfferLongWayChristmasFragmentDirections
import app.navigation3.ToSpecialOfferLongWayFragmentDirections
import app.navigation3.ToSpecialOfferOneChristmasFragmentDirections
import app.navigation3.ToSpecialOfferOneFragmentDirections
import app.navigation3.ToSpecialOfferThreeChristmasFragmentDirections
import app.navigation3.ToSpecialOfferThreeFragmentDirections
import app.navigation3.ToSpecialOfferTimesUpChristmasFragmentDirections
import app.navigation3.ToSpecialOfferTimesUpFragmentDirections
import app.navigation3.ToSpecialOfferTwoChristmasDirections
import app.navigation3.ToSpecialOfferTwoDirections
import app.state3.StateHolder
import com.google.gson.internal.h
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.common.utils.TimerFactory
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.model.SpecialOfferScreenType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import specialoffer.SpecialOfferManager

internal class SpecialOfferManagerImpl(
    private val settingStore: AppPreferences,
    private val specialOfferNavigationManager: h,
    private val configManager: StateHolder,
) : SpecialOfferManager {
    /**
     * The value only matters as a trigger: each new value makes the mapped flow re-read the active
     * offers. It starts at 0, so new collectors get one list straight away. Two activations in the
     * same millisecond set an equal value, and a state flow does not emit for that.
     */
    private val nowFlow = MutableStateFlow(0L)
    override fun getActiveSpecialOffersAsFlow(): Flow<List<SpecialOffer>> {
        return nowFlow.map { getOffers() }
    }

    /**
     * True only while the current time is strictly before the stored expiry. For example,
     * activating at 1000 with a 500 ms duration stores 1500, so the check is true at 1499 and
     * false at 1500.
     */
    override fun isOfferShown(specialOfferId: String): Boolean {
        val offerTimeLeft = getOfferTimeLeft(specialOfferId)
        return System.currentTimeMillis() < offerTimeLeft
    }

    /**
     * Returns the stored absolute expiry time in epoch milliseconds, not a remaining duration,
     * because isOfferShown compares it directly with currentTimeMillis.
     */
    override fun getOfferTimeLeft(specialOfferId: String): Long {
        return settingStore.getSpecialOfferExpiredTime(specialOfferId)
    }

    /**
     * Activating an offer again overwrites its expiry and restarts the full window from now.
     */
    override fun activate(specialOffer: SpecialOffer) {
        settingStore.saveSpecialOfferExpiredTime(
            System.currentTimeMillis() + specialOffer.durationMillis,
            specialOffer.id
        )
        // The timestamp is set after the expiry is saved, so the recomputed list already includes
        // this offer.
        nowFlow.value = System.currentTimeMillis()
    }

    /**
     * The list keeps the declaration order of SpecialOffer.entries, and each call builds a new
     * ArrayList.
     */
    override fun getOffers(): ArrayList<SpecialOffer> = ArrayList(
        SpecialOffer.entries
            .filter(::isActive)
    )

    /**
     * The expiry is read once, when the flow is created, so a later activate does not change the
     * value this flow was given.
     */
    override fun getRemainingTimeFlow(specialOffer: SpecialOffer): Flow<Long> {
        return TimerFactory.createDownToTimer(
            getOfferTimeLeft(specialOffer.id)
        )
    }

    override fun getDirections(
        screenType: SpecialOfferScreenType,
        specialOffer: SpecialOffer
    ): NavDirections {
        val isChristmasEvent = configManager.source.isChristmas
        // With Christmas on, each of the six base types maps to its Christmas twin. Types that are
        // already Christmas variants pass through unchanged, so ONE_CHRISTMAS gives the same
        // result whether the flag is on or off.
        val screenTypeEffective = if (isChristmasEvent) {
            when (screenType) {
                SpecialOfferScreenType.ONE -> SpecialOfferScreenType.ONE_CHRISTMAS
                SpecialOfferScreenType.TWO -> SpecialOfferScreenType.TWO_CHRISTMAS
                SpecialOfferScreenType.THREE -> SpecialOfferScreenType.THREE_CHRISTMAS
                SpecialOfferScreenType.TIMES_UP -> SpecialOfferScreenType.TIMES_UP_CHRISTMAS
                SpecialOfferScreenType.TIMES_DATING -> SpecialOfferScreenType.TIMES_DATING_CHRISTMAS
                SpecialOfferScreenType.TIMES_LONG_WAY -> SpecialOfferScreenType.TIMES_LONG_WAY_CHRISTMAS
                else -> screenType
            }
        } else screenType
        // Every screen type has its own directions class, and each one carries the offer. For
        // example, TWO with Christmas off gives ToSpecialOfferTwoDirections, and with Christmas on
        // it gives ToSpecialOfferTwoChristmasDirections.
        return when (screenTypeEffective) {
            SpecialOfferScreenType.ONE -> ToSpecialOfferOneFragmentDirections(specialOffer)
            SpecialOfferScreenType.TWO -> ToSpecialOfferTwoDirections(specialOffer)
            SpecialOfferScreenType.THREE -> ToSpecialOfferThreeFragmentDirections(specialOffer)
            SpecialOfferScreenType.TIMES_UP -> ToSpecialOfferTimesUpFragmentDirections(specialOffer)
            SpecialOfferScreenType.TIMES_DATING -> ToSpecialOfferDatingFragmentDirections(
                specialOffer
            )

            SpecialOfferScreenType.TIMES_LONG_WAY -> ToSpecialOfferLongWayFragmentDirections(
                specialOffer
            )

            SpecialOfferScreenType.ONE_CHRISTMAS -> ToSpecialOfferOneChristmasFragmentDirections(
                specialOffer
            )

            SpecialOfferScreenType.TWO_CHRISTMAS -> ToSpecialOfferTwoChristmasDirections(
                specialOffer
            )

            SpecialOfferScreenType.THREE_CHRISTMAS -> ToSpecialOfferThreeChristmasFragmentDirections(
                specialOffer
            )

            SpecialOfferScreenType.TIMES_UP_CHRISTMAS -> ToSpecialOfferTimesUpChristmasFragmentDirections(
                specialOffer
            )

            SpecialOfferScreenType.TIMES_DATING_CHRISTMAS -> ToSpecialOfferDatingChristmasFragmentDirections(
                specialOffer
            )

            SpecialOfferScreenType.TIMES_LONG_WAY_CHRISTMAS -> ToSpecialOfferLongWayChristmasFragmentDirections(
                specialOffer
            )
        }
    }

    /**
     * Active has the same meaning as isOfferShown: the current time is before the offer's stored
     * expiry.
     */
    override fun isActive(specialOffer: SpecialOffer): Boolean {
        return isOfferShown(specialOffer.id)
    }
}
