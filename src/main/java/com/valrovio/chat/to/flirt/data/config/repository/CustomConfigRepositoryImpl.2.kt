package com.valrovio.chat.to.flirt.data.config.repository

import cache.CustomConfigCacheValidatorImpl
import com.valrovio.chat.to.flirt.data.config.datasource.CustomConfigLocalDataSourceImpl
import com.vellazo.dating.chat.to.meet.core.data.repository.DataSourcesStrategy
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import config.mapper.RemoteConfigMapper
import app.shop2.CustomConfig
import services.ServiceHolder

open class CustomConfigRepositoryImpl(
    protected open val customConfigCacheValidator: CustomConfigCacheValidatorImpl,
    protected open val customConfigRemoteDataSource: ServiceHolder,
    protected open val customConfigLocalDataSource: CustomConfigLocalDataSourceImpl
) {

    // Keeps concurrent callers from loading the config at the same time
    private val mutex = Mutex()

    suspend fun getConfigs(): Result<CustomConfig> {
        // The whole load, including the local and remote saves, runs under the lock, so
        // overlapping callers are handled one at a time.
        mutex.withLock {
            val data = DataSourcesStrategy.getResult(
                fetchRemote = { customConfigRemoteDataSource.getServices() },
                fetchLocal = { customConfigLocalDataSource.getConfig() },
                mapRemote = { it },
                isValid = customConfigCacheValidator::isValid,
                saveLocal = { config -> customConfigLocalDataSource.putConfig(config) },
                saveRemote = { config -> customConfigRemoteDataSource.putServices(config) }
            )
            // mapCatching turns an exception thrown by the mapper into a failed Result, so callers
            // get a failure instead of a throw.
            return data.mapCatching { RemoteConfigMapper.toSettings(it) }
        }
    }


}
