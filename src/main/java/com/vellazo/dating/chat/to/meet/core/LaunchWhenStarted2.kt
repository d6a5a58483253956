/*
 * Runs transform on each value of the flow while the owner is at least STARTED, stops on each stop
 * and restarts on each start.
 */
package com.vellazo.dating.chat.to.meet.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class LaunchWhenStarted2(
    private val owner: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val transform: suspend (value: Any?) -> Unit
) {
    suspend operator fun invoke() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            runCatching {
                // collectLatest cancels a still-running transform when a newer value arrives, so
                // with A and then B emitted quickly, only transform(B) completes.
                flow.collectLatest(transform)
            }
        }
    }
}
