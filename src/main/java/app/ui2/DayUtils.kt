package app.ui2

import java.util.Calendar

object DayUtils {
    /**
     * Millis of 00:00:00.000 of the calendar's day, in the calendar's time zone. The calendar is
     * not changed.
     */
    fun startOfDay(calendar: Calendar): Long =
        (calendar.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
}
