package com.vellazo.dating.chat.to.meet.core.base

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches action in scope: onStart first, a failure goes to onError instead of crashing, and
 * onComplete runs last whatever happened.
 */
fun CoroutineScope.launchSafely(
    scope: CoroutineScope = this,
    onStart: (() -> Unit)? = null,
    action: suspend CoroutineScope.() -> Unit,
    onError: ((Throwable) -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
): Job = scope.launch {
    try {
        onStart?.invoke()
        action()
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        onError?.invoke(error)
    } finally {
        onComplete?.invoke()
    }
}
