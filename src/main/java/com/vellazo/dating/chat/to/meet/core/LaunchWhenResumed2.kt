/*
 * Runs transform on each value of the flow while the owner is at least RESUMED, and suspends until
 * the lifecycle is destroyed.
 */
package com.vellazo.dating.chat.to.meet.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class LaunchWhenResumed2(
    private val owner: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val transform: suspend (value: Any?) -> Unit
) {
    suspend operator fun invoke() {
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            runCatching {
                // collectLatest cancels a still-running transform when a newer value arrives: with
                // A and then B emitted quickly, only transform(B) finishes. runCatching keeps an
                // exception inside this round.
                flow.collectLatest(transform)
            }
        }
    }
}
