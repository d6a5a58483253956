package com.valrovio.chat.to.flirt.data.config.repository

import app.cache.expiry.Validatable
import com.valrovio.chat.to.flirt.data.config.datasource.CustomConfigLocalDataSourceImpl
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.remoteconfig.CustomConfigResponse
import services.ServiceHolder

class CustomConfigRepositoryImpl(
    private val cacheValidator: Validatable,
    private val remoteDataSource: ServiceHolder,
    private val localDataSource: CustomConfigLocalDataSourceImpl
) {
    /**
     * Held across read, fetch and store, so concurrent callers wait and then get the freshly
     * stored config.
     */
    private val mutex = Mutex()

    // Serves the stored config while the cache is valid, otherwise fetches and stores a fresh one.
    suspend fun getConfigs(): Result<CustomConfigResponse?> = mutex.withLock {
        val data = localDataSource.getData()
        if (data != null && cacheValidator.isValid()) return@withLock Result.success(data)

        // A failed fetch returns failure, not the older stored config. A null result stores
        // nothing.
        runCatching<CustomConfigResponse?> { remoteDataSource.service.getCustomConfig() }.onSuccess { config ->
            if (config != null) {
                localDataSource.setData(config)
                cacheValidator.markUpdated()
            }
        }
    }
}
