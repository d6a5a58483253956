/*
 * Invokes the logout use case once, passing Unit as its input.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main

import com.vellazo.dating.chat.to.meet.domain.usecase.LogoutUseCase

internal suspend fun runLogout(logoutUseCase: LogoutUseCase) {
    logoutUseCase.invoke(Unit)
}
