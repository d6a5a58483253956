/*
 * Supplies a Context, two Retrofit instances named apiRetrofit and authRetrofit, and a
 * SessionLogoutAction named localDatabase, on top of AgreementViewHost.
 */
package app.di11

import android.content.Context
import app.component.core.AgreementViewHost
import app.di8.SessionLogoutAction
import retrofit2.Retrofit

interface NetworkComponent : AgreementViewHost {
    val context: Context

    val apiRetrofit: Retrofit

    val authRetrofit: Retrofit

    val localDatabase: SessionLogoutAction
}
