/*
 * Declares the component for the special offer screens: it extends SpecialOfferScreen and adds
 * thirteen inject methods, one per fragment class. Six offer screens, OfferOne, OfferTwo,
 * OfferThree, LongWay, Dating and TimesUp, each come as a plain fragment and a Christmas fragment,
 * and NoAd stands alone. A fragment is injected through the method whose parameter type matches
 * its class.
 */
package app.specialoffer.di

import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.dating.SpecialOfferDatingFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.datingchristmas.SpecialOfferDatingChristmasFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longway.SpecialOfferLongWayFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longwaychristmas.SpecialOfferLongWayChristmasFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.noad.NoAdFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerone.SpecialOfferOneFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offeronechristmas.SpecialOfferOneChristmasFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthree.SpecialOfferThreeFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthreechristmas.SpecialOfferThreeChristmasFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwo.SpecialOfferTwoFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwochristmas.SpecialOfferTwoChristmasFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesup.SpecialOfferTimesUpFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesupchristmas.SpecialOfferTimesUpChristmasFragment
import specialoffer.SpecialOfferScreen

interface SpecialOfferComponent : SpecialOfferScreen {
    /**
     * Adding a new offer fragment needs a matching inject method here, since each method takes
     * exactly one fragment class.
     */
    fun injectOfferOne(specialOfferOneFragment: SpecialOfferOneFragment)

    /**
     * Christmas fragments are separate classes, so each needs its own method beside the plain one;
     * declaration order carries no meaning.
     */
    fun injectTimesUpChristmas(
        specialOfferTimesUpChristmasFragment: SpecialOfferTimesUpChristmasFragment
    )

    fun injectOfferThreeChristmas(
        specialOfferThreeChristmasFragment: SpecialOfferThreeChristmasFragment
    )

    fun injectOfferThree(specialOfferThreeFragment: SpecialOfferThreeFragment)

    fun injectOfferTwoChristmas(
        specialOfferTwoChristmasFragment: SpecialOfferTwoChristmasFragment
    )

    fun injectOfferTwo(specialOfferTwoFragment: SpecialOfferTwoFragment)

    fun injectLongWayChristmas(
        specialOfferLongWayChristmasFragment: SpecialOfferLongWayChristmasFragment
    )

    fun injectOfferOneChristmas(
        specialOfferOneChristmasFragment: SpecialOfferOneChristmasFragment
    )

    fun injectLongWay(specialOfferLongWayFragment: SpecialOfferLongWayFragment)

    /**
     * Its Christmas counterpart, injectDatingChristmas, is declared further down.
     */
    fun injectDating(specialOfferDatingFragment: SpecialOfferDatingFragment)

    fun injectTimesUp(specialOfferTimesUpFragment: SpecialOfferTimesUpFragment)

    fun injectDatingChristmas(
        specialOfferDatingChristmasFragment: SpecialOfferDatingChristmasFragment
    )

    /**
     * NoAdFragment is the one screen here without a Christmas counterpart.
     */
    fun injectNoAd(noAdFragment: NoAdFragment)
}
