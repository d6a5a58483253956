/*
 * Implements Timed by returning the Date passed to the constructor.
 */
package app.model

import java.util.Date

class TimeMarker(private val time: Date) : Timed {
    override fun getTime(): Date = time
}
