/*
 * Exposes a Retrofit instance along with the AgreementViewHost members it inherits.
 */
package api

import app.component.core.AgreementViewHost
import retrofit2.Retrofit

interface RetrofitProvider : AgreementViewHost {
    val retrofit: Retrofit
}
