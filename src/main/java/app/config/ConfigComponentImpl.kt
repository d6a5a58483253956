/*
 * Builds the custom-config repository and its cache validator by hand from ConfigDependencies.
 * Both getters construct new objects on every read, so a caller that needs one repository instance
 * should keep the returned value.
 */
package app.config

import com.valrovio.chat.to.flirt.data.config.datasource.CustomConfigLocalDataSourceImpl
import com.valrovio.chat.to.flirt.data.config.repository.CustomConfigRepositoryImpl
import com.valrovio.chat.to.flirt.data.config.store.CustomConfigPreferencesImpl
import configcache.CustomConfigCacheValidatorImpl
import java.util.concurrent.TimeUnit
import network.params.ParamsApi
import services.ServiceHolder

class ConfigComponentImpl(val dependencies: ConfigDependencies) : ConfigComponent {

    /**
     * Wires a new validator, a ParamsApi created by Retrofit and wrapped in a ServiceHolder, and a
     * Gson-backed local data source over context preferences into the repository.
     */
    override val configRepository: CustomConfigRepositoryImpl
        get() {
            val validator = createCacheValidator()
            val paramsApi = dependencies.retrofit.create(ParamsApi::class.java)
            val serviceHolder = ServiceHolder(paramsApi)
            val preferences = CustomConfigPreferencesImpl(dependencies.context)
            val localDataSource = CustomConfigLocalDataSourceImpl(preferences, dependencies.gson)
            return CustomConfigRepositoryImpl(validator, serviceHolder, localDataSource)
        }

    override val cacheValidator: CustomConfigCacheValidatorImpl
        get() = createCacheValidator()

    /**
     * Every validator opens the same preferences file name, so validators from separate reads work
     * against one stored file. The one-hour lifetime is 3,600,000 ms.
     */
    fun createCacheValidator(): CustomConfigCacheValidatorImpl {
        val preferencesHolder = dependencies.cacheHolder
        // Cached custom config stays valid for one hour.
        val lifetimeMillis = TimeUnit.HOURS.toMillis(1L)
        val name = CustomConfigCacheValidatorImpl::class.simpleName ?: ""
        val preferences = preferencesHolder.openPreferences("CustomConfigCacheValidator.pref")
        return CustomConfigCacheValidatorImpl(lifetimeMillis, name, preferences)
    }
}
