/*
 * Adapts App to the special-offer dependency interface. Each getter reads a field of App or a
 * feature holder when it is called, so it returns whatever those hold at that moment. Only the
 * navigation object is created once, with the instance, and every getGson call reuses it.
 */
package specialoffer

import android.content.Context
import app.injection2.AppComponentHolder
import app.logging.ErrorReporter
import app.navigation.impl.SpecialOfferNavigationImpl
import app.navigation6.AppNavigator
import app.shop.di.ShopUseCaseComponent
import app.shop.di.ShopUseCaseComponentHolder
import app.state3.StateHolder
import com.google.gson.internal.h
import com.valrovio.chat.to.flirt.shop.usecase.GetCoinPackagesUseCaseImpl
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import mapping.NavDirectionsMapper
import navigation4.ShopScreenProviderParam

/**
 * The special-offer dependencies App hands to SpecialOfferFactory: App's fields and feature
 * components, read on each call. The shop-screen mapper is App's netHelper, which maps a
 * ShopScreenProviderParam to the shop directions.
 */
class SpecialOfferAppDependencies(val app: App) : SpecialOfferDependencies {
    private val specialOfferNavigation: h = SpecialOfferNavigationImpl()

    /**
     * The type argument is erased at runtime, so this cast verifies only that netHelper is a
     * NavDirectionsMapper.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getSessionHolder(): NavDirectionsMapper<ShopScreenProviderParam> =
        app.netHelper as NavDirectionsMapper<ShopScreenProviderParam>

    override fun getNetworkRepository(): AppNavigator = app.sessionManager.navigator

    override fun getPreferences(): StateHolder = AppComponentHolder.appComponent.chatSettings

    /**
     * The App itself is returned as the Context.
     */
    override fun getContext(): Context = app

    override fun getCommonDependencies(): AppPreferences = app.appPreferences

    override fun getGson(): h = specialOfferNavigation

    override fun getAnalytics(): ErrorReporter = app.adsManager.getErrorReporter()

    /**
     * The component is fetched and cast on every call; a component of another type fails here with
     * ClassCastException.
     */
    override fun getShopUseCase(): GetCoinPackagesUseCaseImpl =
        (ShopUseCaseComponentHolder.component.get() as ShopUseCaseComponent).shopUseCase
}
