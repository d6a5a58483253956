/*
 * Stores the confirm-email settings in a preferences store named ConfirmEmailPreferences.prefs,
 * which DataStoreHolder delegation to PreferencesDelegate provides. Each value is a
 * createSyncProperty delegate bound to its own key and default, so reading or assigning it goes
 * through that store.
 */
package com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.local

import android.content.Context
import androidx.annotation.Keep
import androidx.datastore.preferences.core.Preferences
import com.vellazo.dating.chat.to.meet.core.preferences.DataStoreHolder
import com.vellazo.dating.chat.to.meet.core.preferences.createSyncProperty
import com.vellazo.dating.chat.to.meet.core.preferences.PreferencesDelegate
import com.vellazo.dating.chat.to.meet.core.preferences.clearPreferences

@Keep
internal class ConfirmEmailPreferencesImpl(
    private val context: Context,
) : ConfirmEmailPreferences, DataStoreHolder<Preferences> by PreferencesDelegate(
    context,
    "ConfirmEmailPreferences.prefs"
) {

    override var confirmEmail by createSyncProperty("KEY_CONFIRM_EMAIL", "")
    override var shouldIncreaseCoins by createSyncProperty("KEY_SHOULD_INCREASE_COINS", false)
    /**
     * Defaults to true, so the flag reads as enabled until something stores false.
     */
    override var isChatConfirmEmailEnable by createSyncProperty("KEY_IS_CHAT_EMAIL_CONFIRM_ENABLE", true)

    override suspend fun clear() {
        clearPreferences()
    }
}
