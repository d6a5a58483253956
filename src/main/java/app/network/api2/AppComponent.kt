/*
 * Declares the app-wide component, exposing a Retrofit instance and a ProfileMapper named
 * analyticsApi.
 */
package app.network.api2

import app.component.core.AgreementViewHost
import app.profile.mapper.ProfileMapper
import retrofit2.Retrofit

interface AppComponent: AgreementViewHost {

    val retrofit: Retrofit
    val analyticsApi: ProfileMapper
}
