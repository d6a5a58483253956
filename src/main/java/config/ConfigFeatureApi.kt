package config

import com.valrovio.chat.to.flirt.data.config.repository.CustomConfigRepositoryImpl
import featurekit.FeatureApi

/**
 * The config feature's API, handed to the components built on it.
 */
interface ConfigFeatureApi : FeatureApi {
    fun configRepository(): CustomConfigRepositoryImpl
}
