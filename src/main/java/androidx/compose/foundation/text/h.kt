package androidx.compose.foundation.text

import app.config.ConfigComponent
import app.config.ConfigComponentHolder
import app.di2.NoAdFourButtonContent
import app.di12.ServiceLocator
import app.injection2.DataComponent
import app.cache.expiry.Validatable
import com.valrovio.chat.to.flirt.data.config.repository.CustomConfigRepositoryImpl
import ui.base.ViewModelRegistry

// Shared Function0 for App's lazy components and AppComponentHolder's dependencies; [a] picks the body.
class h(val a: Int) : () -> Any {
    override fun invoke(): Any {
        return when (a) {
            // App.binding
            9 -> ViewModelRegistry.factory.get()
            // App.specialOfferComponent
            10 -> NoAdFourButtonContent.holder.get()
            // App.reportComponent: the complaint (report) navigator's component.
            11 -> ServiceLocator.registry.get()
            // AppComponentHolder's dependencies: the config repository and its cache validator.
            else -> object : DataComponent {
                val config = ConfigComponentHolder.factory.get() as ConfigComponent

                override fun getCustomConfigRepository(): CustomConfigRepositoryImpl = config.configRepository

                override fun getProfileRepository(): Validatable = config.cacheValidator
            }
        }
    }
}
