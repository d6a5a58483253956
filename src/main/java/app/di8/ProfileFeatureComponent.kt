package app.di8

import com.vellazo.dating.chat.to.meet.App
import app.component.core.ComponentProvider
import app.di2.ModuleComponent
import specialoffer.SpecialOfferFeatureApi

/**
 * Only screenController comes from the special offer API. The rest are read from app on every
 * access.
 */
class ProfileFeatureComponent(
    val dependencies: ComponentProvider<ModuleComponent>,
    val app: App,
    val specialOfferApi: SpecialOfferFeatureApi,
) : ModuleComponent {
    override val profileScreenProvider
        get() = app.profileScreenProvider

    override val navigator
        get() = app.navigationFeatureApi.navigator

    override val chatScreenProvider
        get() = app.chatScreenProvider

    override val screenController
        get() = specialOfferApi.screenController
}
