/*
 * Stores ad state in a Preferences DataStore created by PreferencesDelegate under the name
 * "AdPreferences.prefs": one Long end time for the ad-free period and one Int counter per
 * placement string. Every getter reads the first snapshot from the data flow and returns zero if
 * there is no snapshot or no key. Every setter writes one key inside an edit transaction.
 */
package com.valrovio.chat.to.flirt.data.ad.store

import ads.AdPreferences
import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import com.vellazo.dating.chat.to.meet.core.preferences.DataStoreHolder
import com.vellazo.dating.chat.to.meet.core.preferences.PreferencesDelegate
import kotlinx.coroutines.flow.firstOrNull

class AdPreferencesImpl(
    private val context: Context,
) : AdPreferences, DataStoreHolder<Preferences> {

    private val preferencesDelegate = PreferencesDelegate(context, "AdPreferences.prefs")

    override val dataStore = preferencesDelegate.dataStore

    override suspend fun getAdFreeEndTimeMillis(): Long {
        // An unset end time reads as 0L, so no ad-free period has been stored.
        return dataStore.data.firstOrNull()?.get(longPreferencesKey(AD_FREE_END_TIME_MILLIS)) ?: 0L
    }

    override suspend fun setAdFreeEndTimeMillis(value: Long) {
        dataStore.edit { it[longPreferencesKey(AD_FREE_END_TIME_MILLIS)] = value }
    }

    override suspend fun getReactionCount(placement: String): Int {
        // The placement string is used directly as the key name. A placement that has never been
        // written reads as 0.
        return dataStore.data.firstOrNull()?.get(intPreferencesKey(placement)) ?: 0
    }

    override suspend fun setReactionCount(placement: String, value: Int) {
        dataStore.edit { it[intPreferencesKey(placement)] = value }
    }

    private companion object {
        const val AD_FREE_END_TIME_MILLIS = "AD_FREE_END_TIME_MILLIS"
    }
}
