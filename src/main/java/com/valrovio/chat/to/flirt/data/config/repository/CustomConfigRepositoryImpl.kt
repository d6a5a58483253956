package com.valrovio.chat.to.flirt.data.config.repository

import app.remoteconfig.CustomConfigResponse
import app.shop2.CustomConfig
import com.valrovio.chat.to.flirt.data.config.datasource.CustomConfigLocalDataSourceImpl
import config.mapper.RemoteConfigMapper
import configcache.CustomConfigCacheValidatorImpl
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import services.ServiceHolder

class CustomConfigRepositoryImpl(
    private val cacheValidator: CustomConfigCacheValidatorImpl,
    private val remoteDataSource: ServiceHolder,
    private val localDataSource: CustomConfigLocalDataSourceImpl
) {
    /**
     * Held across read, fetch and store, so concurrent callers wait and then get the freshly
     * stored config.
     */
    private val mutex = Mutex()

    // Serves the stored config while the cache is valid, otherwise fetches and stores a fresh one.
    // mapCatching turns an exception thrown by the mapper into a failed Result, so callers get a
    // failure instead of a throw.
    suspend fun getConfigs(): Result<CustomConfig> = mutex.withLock {
        val data = localDataSource.getData()
        if (data != null && cacheValidator.isValid()) return@withLock Result.success(data)

        // A failed fetch returns failure, not the older stored config.
        runCatching<CustomConfigResponse> { remoteDataSource.service.fetchParams() }.onSuccess { config ->
            localDataSource.setData(config)
            cacheValidator.saveCurrentTime()
        }
    }.mapCatching { RemoteConfigMapper.toSettings(it) }
}
