/*
 * Declares one callback that receives a MatchEvent when a match is clicked.
 */
package app.match.ui

import com.vellazo.dating.chat.to.meet.presentation.match.ui.match.MatchEvent

interface MatchListener {

    fun onMatchClicked(event: MatchEvent)
}
