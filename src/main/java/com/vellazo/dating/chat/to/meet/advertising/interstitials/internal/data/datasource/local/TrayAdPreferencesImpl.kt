/*
 * Keeps the tray ad flag in its own preferences DataStore, in a file apart from the start-up ad
 * flags, and exposes it as a Boolean property built by createSyncProperty.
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
internal class TrayAdPreferencesImpl(
    private val context: Context
) : TrayAdPreferences, DataStoreHolder<Preferences> {

    private val preferencesDelegate = PreferencesDelegate(
        context = context,
        name = "trayAdPreferences.prefs"
    )

    override val dataStore: DataStore<Preferences>
        get() = preferencesDelegate.dataStore

    /**
     * Defaults to false, so a missing key never triggers an ad.
     */
    override var shouldShowStartAd by createSyncProperty(
        key = "KEY_SHOULD_SHOW_START_AD",
        defaultValue = false
    )
}
