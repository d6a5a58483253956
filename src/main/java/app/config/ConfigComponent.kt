package app.config

import configdomain.ConfigDomainFeatureApi
import configcache.CustomConfigCacheValidatorImpl
import com.valrovio.chat.to.flirt.data.config.repository.CustomConfigRepositoryImpl

/**
 * In ConfigComponentImpl both members return a new instance on every read. It is the config-domain
 * feature's API that the di8 components take.
 */
interface ConfigComponent : ConfigDomainFeatureApi {
    override val configRepository: CustomConfigRepositoryImpl
    val cacheValidator: CustomConfigCacheValidatorImpl
}
