/*
 * Reports match-screen events through the injected reporter, sending a fixed event name for
 * closing, starting a chat and opening the screen.
 */
package com.vellazo.dating.chat.to.meet.presentation.match.ui.match

import com.google.android.gms.internal.play_billing.a_2
import app.logging.ErrorReporter
import app.match.ui.MatchListener

class MatchAnalyticsTracker(private val analytics: ErrorReporter) : MatchListener {
    /**
     * Only these three events are reported; every other MatchEvent, including any new case, falls
     * to else and is silently ignored.
     */
    override fun onMatchClicked(event: MatchEvent) {
        // Event call with its two optional arguments left at their defaults.
        when (event) {
            MatchEvent.OnCloseClicked -> a_2.o(analytics, "match_Close", null, null, 6)
            MatchEvent.OnWriteMessageClicked -> a_2.o(analytics, "match_StartChat", null, null, 6)
            MatchEvent.OnViewStarted -> a_2.o(analytics, "match", null, null, 6)
            else -> Unit
        }
    }
}
