package app.di8

import com.vellazo.dating.chat.to.meet.App
import app.component.core.ComponentProvider
import app.di2.ModuleComponent
import specialoffer.SpecialOfferFeatureApi
import app.navigation6.AppNavigator
import app.screen.ScreenProvider
import navigation4.ProfileArgs
import navigation4.ProfileScreenProviderParam
import specialoffer.OfferScreenController

/**
 * Only screenController comes from the special offer API. The rest are read from app on every
 * access.
 */
class ProfileFeatureComponent(
    val dependencies: ComponentProvider<ModuleComponent>,
    val app: App,
    val specialOfferApi: SpecialOfferFeatureApi,
) : ModuleComponent {
    override fun getProfileScreenProvider(): ScreenProvider<ProfileScreenProviderParam> = app.profileScreenProvider

    // The navigation feature's navigator is the one App's tabs component hands out.
    override fun getNavigator(): AppNavigator = app.sessionManager.navigator

    override fun getStorage(): ScreenProvider<ProfileArgs> = app.chatScreenProvider

    override fun getStateFlow(): OfferScreenController = specialOfferApi.screenController
}
