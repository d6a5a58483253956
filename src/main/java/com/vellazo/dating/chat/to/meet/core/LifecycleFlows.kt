package com.vellazo.dating.chat.to.meet.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Collects while the owner is at least STARTED; collection stops below it and restarts on start.
 */
fun <T> Flow<T>.collectIn(owner: LifecycleOwner, action: suspend (T) -> Unit = {}): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect { action(it) } }
    }

/** Like collectIn, but a new value cancels the action still running for the previous one. */
fun <T> Flow<T>.collectLatestIn(owner: LifecycleOwner, action: suspend (T) -> Unit = {}): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectLatest { action(it) } }
    }

fun <T> StateFlow<T>.collectStateIn(owner: LifecycleOwner, action: suspend (T) -> Unit = {}): Job =
    collectIn(owner, action)

fun <T> Flow<T>.observeIn(owner: LifecycleOwner, action: suspend (T) -> Unit = {}): Job =
    collectIn(owner, action)

fun <T> Flow<T>.observe(owner: LifecycleOwner, action: suspend (T) -> Unit = {}): Job =
    collectIn(owner, action)

fun <T> Flow<T>.collectInLifecycle(owner: LifecycleOwner, action: suspend (T) -> Unit = {}): Job =
    collectIn(owner, action)

fun <T> Flow<T>.collectWithLifecycle(owner: LifecycleOwner, action: suspend (T) -> Unit = {}): Job =
    collectIn(owner, action)

/** Shares the flow in scope from now on, starting from initialValue. */
fun <T> Flow<T>.toStateFlow(scope: CoroutineScope, initialValue: T): StateFlow<T> =
    stateIn(scope, SharingStarted.Eagerly, initialValue)
