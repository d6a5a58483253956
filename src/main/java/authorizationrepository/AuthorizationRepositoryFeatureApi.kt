package authorizationrepository

import app.account.AccountApi
import featurekit.FeatureApi

/**
 * The authorization-repository feature's API, handed to the components built on it.
 */
interface AuthorizationRepositoryFeatureApi : FeatureApi {
    fun authorizationRepository(): AccountApi
}
