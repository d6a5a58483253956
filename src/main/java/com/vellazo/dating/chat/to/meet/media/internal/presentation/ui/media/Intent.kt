package com.vellazo.dating.chat.to.meet.media.internal.presentation.ui.media

/**
 * What the media screen hands to MediaViewModel.doAction: the toolbar's back press, and a result
 * from the complaint screen carrying the action it leads to.
 */
sealed interface Intent {

    object Back : Intent

    class ComplainResult(val action: MediaAction) : Intent
}
