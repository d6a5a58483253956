package com.valrovio.chat.to.flirt.data.config.datasource

import com.google.gson.Gson
import com.valrovio.chat.to.flirt.data.config.store.CustomConfigPreferencesImpl
import app.remoteconfig.CustomConfigResponse

/**
 * Keeps the config as one JSON string in preferences, and the same Gson reads and writes it, so
 * both sides share one format.
 */
class CustomConfigLocalDataSourceImpl(
    private val customConfigPreferences: CustomConfigPreferencesImpl,
    private val gson: Gson
) {
    // Returns null when nothing is stored or the stored JSON cannot be read.
    suspend fun getData(): CustomConfigResponse? =
        runCatching {
            customConfigPreferences.getData()?.let { gson.fromJson(it, CustomConfigResponse::class.java) }
        }.getOrNull()

    // Failures while storing are ignored.
    suspend fun setData(data: CustomConfigResponse) {
        runCatching { customConfigPreferences.setData(gson.toJson(data)) }
    }
}
