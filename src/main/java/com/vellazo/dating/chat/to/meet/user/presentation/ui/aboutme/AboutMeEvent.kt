/*
 * A closed set of one-shot messages the about-me view model queues for its screen: loading state,
 * the loaded text, errors and navigation.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme

import ui.message.ErrorMessage

sealed class AboutMeEvent {

    object Dismiss : AboutMeEvent()
    object ShowLoading : AboutMeEvent()
    data class SetAboutMe(val aboutMe: String) : AboutMeEvent()
    data class ShowMessage(val errorMessage: ErrorMessage) : AboutMeEvent()

    object NavigateNext : AboutMeEvent()
    object HideLoading : AboutMeEvent()
}
