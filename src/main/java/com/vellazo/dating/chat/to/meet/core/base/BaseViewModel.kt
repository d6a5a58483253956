package com.vellazo.dating.chat.to.meet.core.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel(), CoroutineScope {

    /**
     * Shares viewModelScope's context, so coroutines launched here are cancelled when the
     * ViewModel is cleared.
     */
    final override val coroutineContext: CoroutineContext = viewModelScope.coroutineContext

    fun CoroutineScope.launchSafe(
        onStart: (() -> Unit)? = null,
        block: suspend () -> Unit,
        onError: ((Throwable) -> Unit),
        onFinish: (() -> Unit)? = null,
        coroutineContext: CoroutineContext = EmptyCoroutineContext
    ) : Job {
        return launch(coroutineContext) {
            try {
                // onStart runs inside the coroutine, so an exception it throws also goes to
                // onError.
                onStart?.invoke()

                block.invoke()
            } catch (error: Throwable) {
                // Catching Throwable also catches CancellationException, so onError runs on
                // cancellation as well.
                onError.invoke(error)
            } finally {

                // Runs after success, failure or cancellation.
                onFinish?.invoke()
            }
        }
    }
}
