/*
 * Combines a SettingsSource and a custom config repository into one StateHolder, passing the
 * settings values straight through and publishing the custom config on a state flow. initialize
 * loads the settings source, then the custom config unless the flag is set. invalidate resets the
 * cache validator and forces the next initCustomConfig to fetch again.
 */
package com.valrovio.chat.to.flirt.domain.config.manager

import com.valrovio.chat.to.flirt.data.config.repository.CustomConfigRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.Logger2
import app.shop2.CustomConfig
import app.settings2.SettingsSource
import app.state3.StateHolder
import app.cache.expiry.Validatable

open class ConfigManagerImpl(
    protected open val firebaseConfigManager: SettingsSource,
    protected open val customConfigRepository: CustomConfigRepositoryImpl,
    protected open val customConfigCacheValidator: Validatable
) : StateHolder {


    override val source: CustomConfig
        get() = state

    override val progress: Double
        get() = firebaseConfigManager.scale

    override val isActive: Boolean
        get() = firebaseConfigManager.isEnabled

    override val duration: Long
        get() = firebaseConfigManager.timeoutMillis


    private var state = CustomConfig(0)
    private val mutableState = MutableStateFlow(state)
    override val stateFlow = mutableState.asStateFlow()


    private var initialized: Boolean = false
    /**
     * True only once both the settings source and the custom config have loaded.
     */
    override val isInitialized: Boolean
        get() = firebaseConfigManager.isInitialized && initialized

    override suspend fun initialize(flag: Boolean) {
        try {
            firebaseConfigManager.initialize()
        } catch (th: Throwable) {
            Logger2.LogInstance.error(th, "Could not load firebase config")
        }
        if (flag) {
            return
        }
        initCustomConfig()
    }

    open suspend fun initCustomConfig() {
        if (initialized) {
            return
        }

        customConfigRepository.getConfigs().onSuccess {
            state = it
            mutableState.tryEmit(state)
            initialized = true
        }.onFailure {
            Logger2.LogInstance.error(it, "Could not load custom config")
        }
    }

    override fun invalidate() {
        customConfigCacheValidator.invalidate()
        // Cleared so the next initCustomConfig fetches again instead of returning early.
        initialized = false
    }

}
