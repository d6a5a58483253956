/*
 * Same shape as TimeMarker: a Timed returning its constructor's Date.
 */
package app.model

import java.util.Date

class Timestamp(private val time: Date) : Timed {
    override fun getTime(): Date = time
}
