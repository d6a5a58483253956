/*
 * Provides Kotlin flow helpers. One merges seven flows through a single transform, the collect
 * helpers tie collection to an Android lifecycle, and asStateFlow turns a flow into a StateFlow.
 * Each collect helper launches in the owner's lifecycleScope and wraps collection in
 * repeatOnLifecycle. Collection therefore restarts each time the owner reaches the given state and
 * is cancelled when the owner falls below it.
 */
package com.vellazo.dating.chat.to.meet.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Values are boxed into Any? arrays and cast back by position, so the casts are unchecked and the
 * indexes below must match the order in which the arrays are built.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, T7, R> combineFlows(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: StateFlow<T7>,
    transform: suspend (T1, T2, T3, T4, T5, T6, T7) -> R
): Flow<R> {
    // The typed combine overloads take at most five flows, so the seven are combined in two groups
    val state1 = combine(flow, flow2, flow3, flow4, flow5) { flow1FF, flow2FF, flow3FF, flow4FF, flow5FF ->
        arrayOf<Any?>(flow1FF, flow2FF, flow3FF, flow4FF, flow5FF)
    }
    val state2 = combine(flow6, flow7) { flow6FF, flow7FF ->
        arrayOf<Any?>(flow6FF, flow7FF)
    }
    // Nothing is emitted until all seven flows have emitted at least once, because combine waits
    // for a first value from every input.
    return combine(state1, state2) { flowFF1, flowFF2 ->
        transform(
            flowFF1[0] as T1,
            flowFF1[1] as T2,
            flowFF1[2] as T3,
            flowFF1[3] as T4,
            flowFF1[4] as T5,
            flowFF2[0] as T6,
            flowFF2[1] as T7
        )
    }
}

fun Flow<*>.collectWhenResumed(lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            collect()
        }
    }
}

fun StateFlow<*>.collectWhenResumedWithAction(
    lifecycleOwner: LifecycleOwner,
    action: suspend (value: Any?) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            collect { action(it) }
        }
    }
}

fun Flow<*>.collectWhenStarted(lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect()
        }
    }
}

fun Flow<*>.collectWhenStartedWithAction(
    lifecycleOwner: LifecycleOwner,
    action: suspend (value: Any?) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { action(it) }
        }
    }
}

/**
 * With Lazily, the upstream starts at the first subscriber and runs until scope is cancelled.
 * Until the upstream emits, readers see initialValue.
 */
fun <T> Flow<T>.asStateFlow(scope: CoroutineScope, initialValue: T): StateFlow<T> {
    return stateIn(scope, SharingStarted.Lazily, initialValue)
}
