package app.di12

import api.ApiRequest
import app.component.core.AgreementViewHost
import reactions.ReactionRepository

/**
 * Component that exposes [ReactionRepository] and [ApiRequest].
 */
internal interface AppComponent : AgreementViewHost {
    fun getRepository(): ReactionRepository
    fun getPreferences(): ApiRequest
}
