/*
 * User actions from the match screen, passed to MatchViewModel.onEvent; each object overrides
 * toString to return its own name.
 */
package com.vellazo.dating.chat.to.meet.presentation.match.ui.match

sealed interface MatchEvent {

    data object OnCloseClicked: MatchEvent {
        override fun toString(): String = "OnCloseClicked"
    }

    data object OnWriteMessageClicked: MatchEvent {
        override fun toString(): String = "OnWriteMessageClicked"
    }

    data object OnRetryClicked: MatchEvent {
        override fun toString() = "OnRetryClicked"
    }

    data object OnViewStarted: MatchEvent {
        override fun toString() = "OnViewStarted"
    }
}
