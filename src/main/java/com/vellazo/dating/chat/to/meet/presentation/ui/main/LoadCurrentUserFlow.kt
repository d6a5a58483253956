/*
 * Wraps the current-user use case in a cold flow that emits its single result.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun loadCurrentUserFlow(model: MainViewModel): Flow<Any?> = flow {
    emit(model.loadCurrentUserUseCase.invoke(Unit))
}
