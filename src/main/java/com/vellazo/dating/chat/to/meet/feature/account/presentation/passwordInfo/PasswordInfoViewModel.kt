/*
 * Keeps the login and password shown on the password info screen as state and exposes one-off
 * effects through a channel. The factory passes both strings to the constructor, which seeds the
 * state with them.
 */
package com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.passwordinfo.PasswordInfoStateUi

class PasswordInfoViewModel(login: String, password: String) : BaseViewModel() {

    class Factory(
        val login: String,
        val password: String,
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PasswordInfoViewModel(login, password) as T
        }

        interface AssistedFactory {
            fun create(login: String, password: String): Factory
        }
    }

    /**
     * Buffered, so sends don't suspend until the buffer fills; receiveAsFlow gives each effect to
     * one collector only.
     */
    val effectChannel = Channel<PasswordInfoEffect>(Channel.BUFFERED)
    val effects = effectChannel.receiveAsFlow()

    val mutableState = MutableStateFlow(
        PasswordInfoStateUi(
            login = login,
            password = password,
        ),
    )
    val state = mutableState.asStateFlow()
}
