/*
 * Stores two start-up ad flags in a preferences DataStore owned by a PreferencesDelegate, and
 * exposes each flag as a Boolean property built by createSyncProperty.
 */
package com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local

import android.content.Context
import androidx.annotation.Keep
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.vellazo.dating.chat.to.meet.core.preferences.DataStoreHolder
import com.vellazo.dating.chat.to.meet.core.preferences.PreferencesDelegate
import com.vellazo.dating.chat.to.meet.core.preferences.createSyncProperty

@Keep
internal class StartUpAdPreferencesImpl(
    private val context: Context
) : StartUpAdPreferences, DataStoreHolder<Preferences> {

    private val preferencesDelegate = PreferencesDelegate(
        context = context,
        name = "StartUpAdPreferences.prefs"
    )

    override val dataStore: DataStore<Preferences>
        get() = preferencesDelegate.dataStore

    /**
     * Defaults to true, so a device that never stored this key counts as a first start-up until
     * the flag is set to false.
     */
    override var isFirstStartUpAd by createSyncProperty(
        key = "KEY_IS_FIRST_START_UP",
        defaultValue = true
    )

    /**
     * Defaults to false, so no start-up ad is pending until something sets it.
     */
    override var shouldShowStartUpAd by createSyncProperty(
        key = "KEY_SHOULD_SHOW_START_UP_AD",
        defaultValue = false
    )
}
