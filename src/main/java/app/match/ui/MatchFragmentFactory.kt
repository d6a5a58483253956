/*
 * Declares how a MatchViewModel is created from a match public id.
 */
package app.match.ui

import com.vellazo.dating.chat.to.meet.presentation.match.ui.match.MatchViewModel

interface MatchFragmentFactory {
    fun create(
        matchPublicId: String
    ): MatchViewModel
}
