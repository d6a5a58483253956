/*
 * Base for a suspendable operation from P to R. Subclasses supply the work and its dispatcher, and
 * callers call the object like a function.
 */
package com.vellazo.dating.chat.to.meet.core.base

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class UseCase<in P : Any?, R> {

    abstract val dispatcher: CoroutineDispatcher

    abstract suspend fun execute(param: P): R

    /**
     * Runs execute on dispatcher.
     */
    suspend operator fun invoke(param: P) = withContext(dispatcher) { execute(param) }
}
