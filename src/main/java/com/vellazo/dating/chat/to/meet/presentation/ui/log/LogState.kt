/*
 * Events from the log view model to LogFragment; Back shows an error toast.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.log

sealed class LogState {

    class Back : LogState()
}
