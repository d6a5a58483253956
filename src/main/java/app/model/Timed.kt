/*
 * Contract for any type that exposes a Date through getTime.
 */
package app.model

import java.util.Date

interface Timed {
    fun getTime(): Date
}
