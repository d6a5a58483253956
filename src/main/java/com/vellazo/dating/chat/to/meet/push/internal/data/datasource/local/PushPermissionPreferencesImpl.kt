/*
 * Keeps one boolean preference, whether the push permission dialog should show, in a DataStore
 * preferences file through a delegated DataStoreHolder.
 */
package com.vellazo.dating.chat.to.meet.push.internal.data.datasource.local

import android.content.Context
import androidx.annotation.Keep
import androidx.datastore.preferences.core.Preferences
import com.vellazo.dating.chat.to.meet.core.preferences.DataStoreHolder
import com.vellazo.dating.chat.to.meet.core.preferences.PreferencesDelegate
import com.vellazo.dating.chat.to.meet.core.preferences.createSyncProperty

/**
 * The file name below is a fixed literal, so changing it leaves previously saved values unread.
 */
@Keep
internal class PushPermissionPreferencesImpl(private val context: Context) :
    DataStoreHolder<Preferences> by PreferencesDelegate(
        context, "PushPermissionPreferencesImpl.prefs"
    ) {

    /**
     * Stored under this key, with true passed as the default.
     */
    var shouldShowPushPermissionDialog by createSyncProperty(
        "KEY_SHOULD_SHOW_PUSH_PERMISSION_DIALOG", true
    )
}
