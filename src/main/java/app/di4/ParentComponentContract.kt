package app.di4

import app.chat.source.ChatLocalSource
import app.chat.source.ChatRemoteSource
import app.logging.ErrorReporter
import app.state3.StateHolder
import app.sync2.SyncSource
import attribution.ParentComponent

/**
 * What the ad contract component (AppComponent) builds its ad managers from: the ad-free sync
 * source, the analytics and attribution reporters, the config, and the per-placement reaction
 * counters.
 */
interface ParentComponentContract {
    fun syncSource(): SyncSource

    fun errorReporter(): ErrorReporter

    fun parentComponent(): ParentComponent

    fun stateHolder(): StateHolder

    fun chatLocalSource(): ChatLocalSource

    fun chatRemoteSource(): ChatRemoteSource
}
