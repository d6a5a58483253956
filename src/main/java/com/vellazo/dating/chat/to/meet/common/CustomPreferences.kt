/*
 * Keeps a running text log in the DataStore-backed preferences file CustomPreferences.prefs,
 * reached by delegating DataStoreHolder to PreferencesDelegate. The whole log is one string under
 * KEY_LOG, read and written through createSyncProperty; log appends a timestamped line and hands
 * any failure to Logger2 instead of throwing.
 */
package com.vellazo.dating.chat.to.meet.common

import android.content.Context
import androidx.annotation.Keep
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.vellazo.dating.chat.to.meet.core.preferences.DataStoreHolder
import com.vellazo.dating.chat.to.meet.core.preferences.PreferencesDelegate
import com.vellazo.dating.chat.to.meet.core.preferences.createSyncProperty
import logging.Logger2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
class CustomPreferences(private val context: Context) :
    DataStoreHolder<Preferences> by PreferencesDelegate(context, "CustomPreferences.prefs") {

    /**
     * Time of day only, with no date.
     */
    private val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.US)

    var logs: String by createSyncProperty(key = "KEY_LOG", defaultValue = "")

    fun log(text: String) {
        try {
            logs = logs + dateFormat.format(Date()) + ": $text\n"
        } catch (e: Throwable) {
            Logger2.error(e, "Could not write log")
        }
    }

    companion object {
    }
}
