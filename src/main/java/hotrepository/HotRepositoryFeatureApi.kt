package hotrepository

import app.navigation2.SearchRepository
import featurekit.FeatureApi

/**
 * The hot-repository feature's API, handed to the components built on it.
 */
interface HotRepositoryFeatureApi : FeatureApi {
    fun hotRepository(): SearchRepository
}
