/*
 * Supplies the tracker API. Stub mode gets the lazily built fallback. Any other mode gets a fresh
 * Retrofit client on every read of trackerApi, aimed at the app.backend.url system property when
 * it is set, or otherwise at the trk.-prefixed domain chosen by backend type.
 */
package com.fenlavik.tracker

import com.fenlavik.tracker.model.SdkConfig
import com.fenlavik.tracker.model.TrackerApi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class NetManager(val sdkConfig: SdkConfig) {
    /**
     * Built once on first use and then shared by every Retrofit instance created below.
     */
    private val okHttpClient by lazy(okHttpClientProvider)
    private val stubTrackerApi by lazy(stubTrackerApiProvider)
    val trackerApi: TrackerApi
        get() =
            if (sdkConfig.backendType == BackendType.MODE_STUB) {
                 stubTrackerApi
            } else {
                val apiUrl = System.getProperty("app.backend.url") ?: "https://trk." +
                        when (sdkConfig.backendType) {
                            BackendType.MODE_PRODUCTION, BackendType.MODE_DEV, BackendType.MODE_STUB -> "fenlavik.dev"
                            BackendType.MODE_CUSTOM -> sdkConfig.domain
                        }
                // A system property holding the literal string "null" leaves retrofit null, so the
                // !! below throws NullPointerException.
                val retrofit = if ("null" == apiUrl) null else Retrofit.Builder()
                        .baseUrl(apiUrl)
                        .client(okHttpClient)
                        .addConverterFactory(MoshiConverterFactory.create())
                        .build()

                retrofit!!.create(TrackerApi::class.java)
            }
}
