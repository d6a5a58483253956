package com.facebook.appevents

import java.text.SimpleDateFormat

/**
 * Java-style entry to the remaining-time format.
 */
object i {
    @JvmStatic
    fun f(format: SimpleDateFormat, millis: Long): String = format.f(millis)
}
