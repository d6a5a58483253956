package media

import featurekit.FeatureApi
import mediadomain.MediaRepository

/**
 * The media feature's API, handed to the components built on it.
 */
interface MediaFeatureApi : FeatureApi {
    fun mediaRepository(): MediaRepository
}
