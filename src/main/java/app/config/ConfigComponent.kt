package app.config

import app.component.core.Component
import configcache.CustomConfigCacheValidatorImpl
import com.valrovio.chat.to.flirt.data.config.repository.CustomConfigRepositoryImpl

/**
 * In ConfigComponentImpl both members return a new instance on every read.
 */
interface ConfigComponent : Component {
    val configRepository: CustomConfigRepositoryImpl
    val cacheValidator: CustomConfigCacheValidatorImpl
}
