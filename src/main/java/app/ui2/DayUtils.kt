package app.ui2

import java.util.Calendar

object DayUtils {
    /**
     * Milliseconds of the first moment of the calendar's day, in its time zone.
     */
    fun startOfDay(calendar: Calendar): Long = (calendar.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
