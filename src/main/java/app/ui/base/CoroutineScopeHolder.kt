package app.ui.base

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Simple impl of holder
 */
abstract class CoroutineScopeHolder(private val coroutineScope: CoroutineScope): CoroutineScope {

    /**
     * Delegates to the held scope, so cancelling it cancels every coroutine launched here.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
}
