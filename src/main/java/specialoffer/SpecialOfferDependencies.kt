/*
 * The contract through which the special-offer component reads its collaborators. It fixes only
 * return types, so each implementation decides whether a call returns a shared or a new value;
 * SpecialOfferAppDependencies builds them from App.
 */
package specialoffer

import android.content.Context
import app.logging.ErrorReporter
import app.navigation6.AppNavigator
import mapping.NavDirectionsMapper
import app.state3.StateHolder
import com.google.gson.internal.h
import com.valrovio.chat.to.flirt.shop.usecase.GetCoinPackagesUseCaseImpl
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import navigation4.ShopScreenProviderParam

/**
 * What the special-offer component reads from the app graph (SpecialOfferComponentImpl).
 */
interface SpecialOfferDependencies {
    fun getSessionHolder(): NavDirectionsMapper<ShopScreenProviderParam>
    fun getNetworkRepository(): AppNavigator
    fun getPreferences(): StateHolder
    fun getContext(): Context
    fun getCommonDependencies(): AppPreferences
    fun getGson(): h
    fun getAnalytics(): ErrorReporter
    fun getShopUseCase(): GetCoinPackagesUseCaseImpl
}
