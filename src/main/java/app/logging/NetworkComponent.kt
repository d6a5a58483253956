/*
 * Dependency contract that supplies the Android context, a Retrofit instance and the TimeProvider
 * API to the reporter graph.
 */
package app.logging

import android.content.Context
import app.component.core.AgreementViewHost
import app.di8.TimeProvider
import retrofit2.Retrofit

interface NetworkComponent : AgreementViewHost {
    fun getContext(): Context
    fun getRetrofit(): Retrofit
    fun getApi(): TimeProvider
}
