package app.di4

import app.ads.AdLocalDataHolder
import app.di8.TimeProvider

/**
 * The parent ChatComponent builds its chat sources from: the time provider and the ad data holder.
 */
interface ChatParentComponent {
    fun timeProvider(): TimeProvider

    fun adLocalDataHolder(): AdLocalDataHolder
}
