/*
 * One-off actions for the body-type screen; the fragment turns each one into a parent callback or
 * an error toast.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype

import ui.message.ErrorMessage

sealed class BodyTypeAction {

    object Continue : BodyTypeAction()
    object Back : BodyTypeAction()
    object Skip : BodyTypeAction()
    data class ShowMessage(val errorMessage: ErrorMessage) : BodyTypeAction()
}
