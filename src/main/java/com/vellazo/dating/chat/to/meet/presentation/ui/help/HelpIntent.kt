package com.vellazo.dating.chat.to.meet.presentation.ui.help

import android.net.Uri

/**
 * What the help screen hands its view model: clicks and the results of the launched activities.
 */
sealed class HelpIntent {
    object OnBackClick : HelpIntent()
    object OnPickImagesClick : HelpIntent()
    object OnSearchClick : HelpIntent()
    object OnActivityResult : HelpIntent()
    data class OnImagesSelected(val uris: List<Uri>) : HelpIntent()
}
