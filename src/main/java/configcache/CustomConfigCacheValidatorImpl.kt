package configcache

import android.content.SharedPreferences
import app.cache.expiry.PrefsTimestamp

/**
 * Keeps the time the custom config was last fetched; the stored config is valid for durationMillis
 * after it.
 */
class CustomConfigCacheValidatorImpl(
    durationMillis: Long,
    fieldName: String,
    sharedPreferences: SharedPreferences
) : PrefsTimestamp(durationMillis, fieldName, sharedPreferences)
