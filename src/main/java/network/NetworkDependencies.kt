package network

import app.component.core.AgreementViewHost
import app.profile.mapper.ProfileMapper
import retrofit2.Retrofit

/**
 * What the network feature takes from its host: the Retrofit and the profile response mapper.
 */
interface NetworkDependencies : AgreementViewHost {
    val retrofit: Retrofit
    val profileMapper: ProfileMapper
}
