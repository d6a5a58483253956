/*
 * Gives PrefsTimestamp a local name and passes the duration, field name and SharedPreferences
 * through unchanged.
 */
package com.vellazo.dating.chat.to.meet.notification.repository.data.datasource.local

import android.content.SharedPreferences
import app.cache.expiry.PrefsTimestamp

class PreferenceEntry(
    durationMillis: Long,
    fieldName: String,
    sharedPreferences: SharedPreferences
) : PrefsTimestamp(durationMillis, fieldName, sharedPreferences)
