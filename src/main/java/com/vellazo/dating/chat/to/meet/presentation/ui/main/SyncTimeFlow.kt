/*
 * Emits a single Unit only after syncAndWait returns, so an exception there means nothing is
 * emitted.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun syncTimeFlow(model: MainViewModel): Flow<Unit> = flow {
    model.timeManager.syncAndWait()
    emit(Unit)
}
