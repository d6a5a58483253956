package remote

import featurekit.FeatureApi

/**
 * The remote feature's API, handed to the components built on it.
 */
interface RemoteFeatureApi : FeatureApi {
    fun remoteRepository(): RemoteRepository
}
