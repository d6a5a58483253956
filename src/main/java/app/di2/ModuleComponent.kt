package app.di2

import app.component.core.AgreementViewHost
import app.navigation6.AppNavigator
import navigation4.ProfileArgs
import navigation4.ProfileScreenProviderParam
import app.screen.ScreenProvider
import specialoffer.OfferScreenController

interface ModuleComponent : AgreementViewHost {
    /**
     * The two screen providers differ by argument type: ProfileArgs here,
     * ProfileScreenProviderParam below.
     */
    fun getStorage(): ScreenProvider<ProfileArgs>

    fun getNavigator(): AppNavigator

    fun getProfileScreenProvider(): ScreenProvider<ProfileScreenProviderParam>

    fun getStateFlow(): OfferScreenController
}
