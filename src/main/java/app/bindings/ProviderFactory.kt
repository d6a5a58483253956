package app.bindings

import app.SettingsEventChannel
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import javax.inject.Provider

/**
 * Builds a new SettingsEventChannel on every get() from the preferences the delegate yields; id 1
 * is the favorites binding.
 */
class ProviderFactory<T>(val delegate: Provider<*>, val id: Int) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = SettingsEventChannel(delegate.get() as AppPreferences) as T
}
