package app.di8

import com.vellazo.dating.chat.to.meet.App
import app.component.core.ComponentProvider
import app.di2.ModuleComponent
import specialoffer.SpecialOfferFeatureApi
import app.navigation6.AppNavigator
import mapping.NavDirectionsMapper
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
    // App's fileHelper (TraceUtils) is the profile screen provider: it maps ProfileScreenProviderParam.
    @Suppress("UNCHECKED_CAST")
    override fun getProfileScreenProvider(): NavDirectionsMapper<ProfileScreenProviderParam> = app.fileHelper as NavDirectionsMapper<ProfileScreenProviderParam>

    // The navigation feature's navigator is the one App's tabs component hands out.
    override fun getNavigator(): AppNavigator = app.sessionManager.navigator

    // App's unityAds (unity3d.scar.adapter.common.i) is the chat screen provider over ProfileArgs.
    override fun getStorage(): NavDirectionsMapper<ProfileArgs> = app.unityAds

    override fun getStateFlow(): OfferScreenController = specialOfferApi.screenController
}
