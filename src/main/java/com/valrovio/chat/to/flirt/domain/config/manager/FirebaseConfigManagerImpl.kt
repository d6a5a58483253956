/*
 * Loads three settings from Firebase Remote Config and exposes them through SettingsSource as a
 * scale, an enabled flag and a timeout in milliseconds. initialize fetches and activates the
 * config, then copies the keys into private fields that the getters read.
 */
package com.valrovio.chat.to.flirt.domain.config.manager

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import com.valrovio.chat.to.flirt.R

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

import app.settings2.SettingsSource

class FirebaseConfigManagerImpl(
) : SettingsSource {

    private var initialized = false

    private val remoteConfig = Firebase.remoteConfig

    override val scale: Double
        get() = commission

    override val isEnabled: Boolean
        get() = gdprFlow

    override val timeoutMillis: Long
        get() = intervalMillis

    private var commission = 0.0
    private var intervalMillis = 0L

    private var gdprFlow: Boolean = false

    override val isInitialized: Boolean
        get() = initialized

    override suspend fun initialize() {
        if (initialized) return
        // A false fetch result leaves initialized false, so the next call fetches again, but the
        // keys below are still read from defaults or earlier values.
        initialized = fetchConfig()

        with(remoteConfig) {
            commission = getDouble("google_play_commission")
            // The remote value is in seconds, so 30 becomes 30000 ms.
            intervalMillis = TimeUnit.SECONDS.toMillis(getLong("ad_interval_seconds"))
            gdprFlow = getBoolean("gdpr_flow")
        }
    }

    private suspend fun fetchConfig(): Boolean {
        // Make sure to set default values in the remote_config_defaults.xml
        with(remoteConfig) {
            // Fetches within an hour of the last one are served from the cache.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build()
            val configUpdate = setConfigSettingsAsync(configSettings)
            configUpdate.await()
            setDefaultsAsync(R.xml.remote_config_defaults).await()
            val fetchAndActivate = this.fetchAndActivate()
            // Cancellation is rethrown so the calling coroutine still stops, and any other failure
            // yields false.
            return try {
                fetchAndActivate.await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
        }
    }

}
