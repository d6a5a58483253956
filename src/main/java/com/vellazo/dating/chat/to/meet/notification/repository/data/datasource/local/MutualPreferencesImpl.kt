/*
 * Backs MutualPreferences with a DataStore Preferences store opened by PreferencesDelegate,
 * exposing the ID set through a synchronous delegated property.
 */
package com.vellazo.dating.chat.to.meet.notification.repository.data.datasource.local

import android.content.Context
import androidx.annotation.Keep
import androidx.datastore.preferences.core.Preferences
import com.vellazo.dating.chat.to.meet.core.preferences.createSyncProperty
import com.vellazo.dating.chat.to.meet.core.preferences.DataStoreHolder
import com.vellazo.dating.chat.to.meet.core.preferences.PreferencesDelegate

@Keep
class MutualPreferencesImpl(private val context: Context) :
    DataStoreHolder<Preferences> by PreferencesDelegate(
        context,
        "MutualPreferencesImpl.prefs"
    ), MutualPreferences {

    /**
     * The value is stored under KEY, and an empty set is passed as the second argument to
     * createSyncProperty.
     */
    override var mutual: Set<String> by createSyncProperty(KEY, setOf())

    companion object {
        // Changing this key would leave previously saved values unread.
        private const val KEY = "KEY_MUTUAL_LIST"
    }
}
