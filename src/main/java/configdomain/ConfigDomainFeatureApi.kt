package configdomain

import com.valrovio.chat.to.flirt.data.config.repository.CustomConfigRepositoryImpl
import featurekit.FeatureApi

/**
 * The config-domain feature's API: the repository of the server's custom config.
 */
interface ConfigDomainFeatureApi : FeatureApi {
    val configRepository: CustomConfigRepositoryImpl
}
