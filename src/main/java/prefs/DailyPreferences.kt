package prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import app.ui2.DayUtils
import java.util.Calendar

/**
 * Day-scoped preferences: each string-set entry holds the keys of the days it was recorded on, and
 * [countKey] keeps how many entries hold today's key. The daily clean-up edit (kind 17 of
 * androidx.compose.foundation.gestures.o) trims the sets to today and rewrites the count.
 */
class DailyPreferences {

    /** The key of the day that timeMillis falls on: the millis of that day's local midnight. */
    fun dayKey(timeMillis: Long): String =
        DayUtils.startOfDay(Calendar.getInstance().apply { this.timeInMillis = timeMillis }).toString()

    companion object {
        @JvmField
        val countKey: Preferences.Key<Long> = longPreferencesKey("daily_count")
    }
}
