/*
 * Dependency contract for the application graph, supplying the custom config repository and a
 * profile repository typed as Validatable.
 */
package app.injection2

import app.cache.expiry.Validatable
import app.component.core.AgreementViewHost
import com.valrovio.chat.to.flirt.data.config.repository.CustomConfigRepositoryImpl

interface DataComponent : AgreementViewHost {
    fun getCustomConfigRepository(): CustomConfigRepositoryImpl
    fun getProfileRepository(): Validatable
}
