/*
 * Events sent to the edit screen: jump the pager to a page, or leave the screen.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.editdata

sealed class EditUserDataAction {
    data class ScrollToPosition(val position: Int) : EditUserDataAction()
    object NavigateBack : EditUserDataAction()
}
