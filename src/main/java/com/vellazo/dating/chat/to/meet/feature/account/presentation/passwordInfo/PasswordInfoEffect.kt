/*
 * One-off events for the password info screen: nothing, go back, or show a text with its resource.
 */
package com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo

import androidx.annotation.StringRes

sealed interface PasswordInfoEffect {
    object Idle : PasswordInfoEffect

    object Back : PasswordInfoEffect

    class ShowText(val text: String, @StringRes val textRes: Int) : PasswordInfoEffect
}
