/*
 * Exposes the interval from App's time manager as currentTimeMillis.
 */
package app.di8

import com.vellazo.dating.chat.to.meet.App

class TimeProvider(val app: App) {
    fun currentTimeMillis(): Long {
        return app.timeManager.intervalMillis
    }
}
