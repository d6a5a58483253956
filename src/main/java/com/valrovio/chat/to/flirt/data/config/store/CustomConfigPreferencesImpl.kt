/*
 * Keeps one config string in a preferences DataStore opened by the delegate, under a single fixed
 * key: setData writes it in an edit transaction and getData reads the stored value.
 */
package com.valrovio.chat.to.flirt.data.config.store

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.vellazo.dating.chat.to.meet.core.preferences.DataStoreHolder
import com.vellazo.dating.chat.to.meet.core.preferences.PreferencesDelegate
import kotlinx.coroutines.flow.firstOrNull
import app.data.store.DataStore2

open class CustomConfigPreferencesImpl(private val context: Context) :
    DataStore2,
    DataStoreHolder<Preferences> by PreferencesDelegate(context, "CustomConfigPreferencesImpl.prefs") {

    override suspend fun setData(data: String) {
         dataStore.edit { preferences ->
            val key = stringPreferencesKey(KEY_CONFIG)
            preferences[key] = data
        }
    }

    override suspend fun getData(): String? {
        // Takes only the first snapshot of the data flow, so this returns null if the key was
        // never written or if the flow ends without emitting.
        return dataStore.data.firstOrNull()?.get(stringPreferencesKey(KEY_CONFIG))
    }


    private companion object {
        const val KEY_CONFIG = "KEY_CONFIG"
    }
}
