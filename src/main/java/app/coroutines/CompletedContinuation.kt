/*
 * Singleton standing for a continuation that has already finished: reading its context or calling
 * resumeWith throws IllegalStateException through error, and only toString returns normally.
 */
package app.coroutines

import ds.a_2
import kotlin.coroutines.CoroutineContext

object CompletedContinuation : a_2<Any> {
    override val context: CoroutineContext
        get() = error("This continuation is already complete")
    
    override fun resumeWith(result: Result<Any>) {
        error("This continuation is already complete")
    }
    
    override fun toString(): String = "This continuation is already complete"
}
