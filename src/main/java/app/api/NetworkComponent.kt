/*
 * Component contract that extends AgreementViewHost and supplies a Retrofit instance to dependent
 * components.
 */
package app.api

import app.component.core.AgreementViewHost
import retrofit2.Retrofit

interface NetworkComponent: AgreementViewHost {
    fun getRetrofit(): Retrofit
}
