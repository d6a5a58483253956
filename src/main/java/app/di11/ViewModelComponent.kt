/*
 * Joins Component and AuthorizationRepositoryFeatureApi, so an implementer supplies only
 * viewModelFactory; the default authorizationRepository returns that property on each call.
 */
package app.di11

import app.account.AccountApi
import app.component.core.Component
import authorizationrepository.AuthorizationRepositoryFeatureApi

interface ViewModelComponent : Component, AuthorizationRepositoryFeatureApi {

    val viewModelFactory: AccountApi

    /**
     * The authorization-repository feature's API: the same AccountApi.
     */
    override fun authorizationRepository(): AccountApi = viewModelFactory
}
