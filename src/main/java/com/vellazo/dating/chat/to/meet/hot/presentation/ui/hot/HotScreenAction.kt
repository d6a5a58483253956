/*
 * Lists the one-off actions the hot screen can emit: dismiss, idle, show an error, open an app
 * setting, or navigate by directions or deep link.
 */
package com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot

import android.net.Uri
import androidx.navigation.NavDirections
import ui.message.ErrorMessage
import swipe.AppSetting

sealed interface HotScreenAction {
    object Dismiss : HotScreenAction
    class Idle : HotScreenAction
    class ShowError(val errorMessage: ErrorMessage) : HotScreenAction
    class OpenSettings(val setting: AppSetting) : HotScreenAction
    class NavigateTo(val navDirections: NavDirections) : HotScreenAction
    /**
     * Both fields default to null, so directions, a URI, both or neither may be set.
     */
    class NavigateWithDeepLink(val directions: NavDirections? = null, val uri: Uri? = null) : HotScreenAction
}
