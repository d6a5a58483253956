package com.facebook.appevents

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Formats a remaining time in milliseconds with this pattern (for example "m:ss"). The format is
 * switched to UTC so the device's time zone does not shift the minutes.
 */
fun SimpleDateFormat.f(millis: Long): String {
    timeZone = TimeZone.getTimeZone("UTC")
    return format(Date(millis))
}
