/*
 * One-shot signals from the name view model to its screen: loading toggles, error messages,
 * leaving the step, and prefilling the name.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.name

import ui.message.ErrorMessage

sealed class NameUiEvent {
    object ShowLoading : NameUiEvent()
    object HideLoading : NameUiEvent()

    data class ShowMessage(val errorMessage: ErrorMessage) : NameUiEvent()
    object Back : NameUiEvent()
    data class SetUserName(val userName: String) : NameUiEvent()
}
