/*
 * What the data graph takes in: a TimeProvider, Retrofit and Gson, plus the AgreementViewHost
 * contract.
 */
package app.di5

import app.component.core.AgreementViewHost
import app.di8.TimeProvider
import com.google.gson.Gson
import retrofit2.Retrofit

interface NetworkComponent : AgreementViewHost {

    fun getConfig(): TimeProvider
    fun getRetrofit(): Retrofit
    fun getGson(): Gson
}
