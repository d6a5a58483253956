/*
 * Lists the match screen's navigation outcomes: close, dismiss, or replace the full screen with a
 * deep link.
 */
package com.vellazo.dating.chat.to.meet.presentation.match.ui.match

import android.net.Uri

sealed interface MatchNavigation {
    object Close : MatchNavigation
    data class ReplaceFullScreen(val deepLink: Uri) : MatchNavigation
    /**
     * Dismiss is a plain class, so two instances are never equal, unlike the single Close object.
     */
    class Dismiss : MatchNavigation
}
