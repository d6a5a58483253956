/*
 * Stores the money-indicator flag in a preferences DataStore named "MoneyPreferencesImpl.prefs",
 * which the delegated DataStoreHolder supplies. The direct property and the flow use the same key,
 * so a value written through one is the value the other reads.
 */
package com.vellazo.dating.chat.to.meet.data.money.store

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import com.vellazo.dating.chat.to.meet.core.preferences.DataStoreAsyncProperty
import com.vellazo.dating.chat.to.meet.core.preferences.DataStoreHolder
import com.vellazo.dating.chat.to.meet.core.preferences.PreferencesDelegate
import com.vellazo.dating.chat.to.meet.core.preferences.clearPreferences
import com.vellazo.dating.chat.to.meet.core.preferences.createSyncProperty
import kotlinx.coroutines.flow.Flow

class MoneyPreferencesImpl(
    private val context: Context,
) : MoneyPreferences, DataStoreHolder<Preferences> by PreferencesDelegate(
    context, "MoneyPreferencesImpl.prefs",
) {
    /**
     * Passes false as the default for this key.
     */
    override var isMoneyIndicatorEnabled: Boolean by createSyncProperty(KEY_MONEY_INDICATOR_ENABLED, false)

    override val isMoneyIndicatorEnabledAsFlow: Flow<Boolean?> by DataStoreAsyncProperty(KEY_MONEY_INDICATOR_ENABLED)

    override suspend fun clear() {
        // Calls the holder's clearPreferences extension on this store.
        this.clearPreferences()
    }

    private companion object {
        private const val KEY_MONEY_INDICATOR_ENABLED = "KEY_MONEY_INDICATOR_ENABLED"
    }
}
