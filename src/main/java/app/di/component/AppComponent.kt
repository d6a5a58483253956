/*
 * Application-wide dependency contract, extending AgreementViewHost, that hands out shared
 * preferences, the state holder, the special offer manager, money indicator preferences and an
 * OfferSheetState.
 */
package app.di.component

import app.component.core.AgreementViewHost
import app.state3.StateHolder
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import money.MoneyIndicatorPrefs
import specialoffer.OfferSheetState
import specialoffer.SpecialOfferManager

interface AppComponent : AgreementViewHost {
    fun getNavigator(): OfferSheetState
    val commonDeps: AppPreferences
    fun getStateHolder(): StateHolder
    val specialOfferManager: SpecialOfferManager
    fun getMoneyIndicatorPrefs(): MoneyIndicatorPrefs
}
