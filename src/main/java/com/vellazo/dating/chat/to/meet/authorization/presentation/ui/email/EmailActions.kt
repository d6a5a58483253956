/*
 * One-shot commands the email view model sends its fragment: open the keyboard, clear the field,
 * or navigate onward.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.email

import navigation.signup.ToPasswordFragmentDirections

sealed class EmailActions {
    object Initial : EmailActions()
    class ClearInput : EmailActions()
    data class ShowScreen(
        val navDirections: ToPasswordFragmentDirections,
    ) : EmailActions()
}
