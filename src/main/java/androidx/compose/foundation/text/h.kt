package androidx.compose.foundation.text

import app.config.ConfigComponent
import components.Components
import app.config.ConfigComponentHolder
import consent.FeatureRegistry
import app.injection2.DataComponent
import app.specialoffer.di.SpecialOfferComponentImpl
import specialoffer.SpecialOfferDependencies
import app.cache.expiry.Validatable
import com.valrovio.chat.to.flirt.data.config.repository.CustomConfigRepositoryImpl
import specialoffer.SpecialOfferFactory

// Shared Function0 for App's lazy components and AppComponentHolder's dependencies; [a] picks the body.
class h(val a: Int) : () -> Any {
    override fun invoke(): Any {
        return when (a) {
            // App.binding: the start-up ad component (lifecycle and start-up ad manager) that
            // AppComponent2 reads as NavigationDeps.
            9 -> Components.factory.get()
            // App.specialOfferComponent, built over the dependencies App puts in SpecialOfferFactory.
            10 -> SpecialOfferComponentImpl(
                checkNotNull(SpecialOfferFactory.factory) { "SpecialOfferFactory.factory is not initialized" }() as SpecialOfferDependencies,
            )
            // App.chatContractHolder: the chat contract component AppComponent2 reads the ad-free
            // sync source from.
            11 -> FeatureRegistry.registry.get()
            // AppComponentHolder's dependencies: the config repository and its cache validator.
            else -> object : DataComponent {
                val config = ConfigComponentHolder.factory.get() as ConfigComponent

                override fun getCustomConfigRepository(): CustomConfigRepositoryImpl = config.configRepository

                override fun getProfileRepository(): Validatable = config.cacheValidator
            }
        }
    }
}
