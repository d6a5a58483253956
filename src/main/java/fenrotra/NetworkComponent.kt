/*
 * Dependencies supplying a DtoMapper and a Retrofit instance, on top of AgreementViewHost.
 */
package fenrotra

import app.component.core.AgreementViewHost
import app.profile.mapper.DtoMapper
import retrofit2.Retrofit

interface NetworkComponent : AgreementViewHost {
    fun getStore(): DtoMapper
    fun getRetrofit(): Retrofit
}
