/*
 * Adds a Retrofit instance to what AgreementViewHost already exposes.
 */
package app.network

import app.component.core.AgreementViewHost
import retrofit2.Retrofit

interface NetworkComponent : AgreementViewHost {

    val retrofit: Retrofit
}
