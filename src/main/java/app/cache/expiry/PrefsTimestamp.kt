/*
 * Stores a refresh time in SharedPreferences under fieldName and treats it as valid while it is
 * younger than durationMillis; invalidating removes the key.
 */
package app.cache.expiry

import android.content.SharedPreferences

open class PrefsTimestamp(
    val durationMillis: Long,
    val fieldName: String,
    val sharedPreferences: SharedPreferences
) : Validatable {

    fun saveCurrentTime() {
        saveTimestamp(System.currentTimeMillis())
    }

    fun saveTimestamp(timestamp: Long?) {
        sharedPreferences.edit().run {
            if (timestamp == null) remove(fieldName) else putLong(fieldName, timestamp)
        }.apply()
    }

    override fun invalidate() {
        saveTimestamp(timestamp = null)
    }

    override fun isValid(): Boolean {
        val timestampRaw = sharedPreferences.getLong(fieldName, -1)
        val timestamp = if (timestampRaw == -1L) null else timestampRaw
        // The comparison is strict, so with durationMillis 60000 a time saved exactly 60000 ms ago
        // is already invalid; a missing key reads as -1 and fails.
        return timestamp != null && (System.currentTimeMillis() - timestamp) < durationMillis
    }
}
