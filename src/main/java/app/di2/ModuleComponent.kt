/*
 * Declares what an AgreementViewHost must also supply: an AppNavigator, an OfferScreenController,
 * and two NavDirectionsMapper instances that differ only in their type argument.
 */
package app.di2

import app.component.core.AgreementViewHost
import app.navigation6.AppNavigator
import navigation4.ProfileArgs
import navigation4.ProfileScreenProviderParam
import mapping.NavDirectionsMapper
import specialoffer.OfferScreenController

interface ModuleComponent : AgreementViewHost {
    /**
     * This mapper takes ProfileArgs, while the profile-screen provider below takes
     * ProfileScreenProviderParam.
     */
    fun getStorage(): NavDirectionsMapper<ProfileArgs>

    fun getNavigator(): AppNavigator

    fun getProfileScreenProvider(): NavDirectionsMapper<ProfileScreenProviderParam>

    fun getStateFlow(): OfferScreenController
}
