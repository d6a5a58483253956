/*
 * Collects the flow only while the owner is at least RESUMED, discarding every value and
 * suspending until the lifecycle is destroyed.
 */
package com.vellazo.dating.chat.to.meet.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal class LaunchWhenResumed1(
    private val owner: LifecycleOwner,
    private val flow: Flow<Any?>
) {
    suspend operator fun invoke() {
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // An exception from the flow ends only this round; the next time the owner resumes,
            // the flow is collected again from the start.
            runCatching {
                flow.collect()
            }
        }
    }
}
