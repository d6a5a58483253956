package app.ui.base

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Simple impl of holder
 */
abstract class CoroutineScopeHolder(private val coroutineScope: CloseableCoroutineScope): CoroutineScope {

    /**
     * Delegates to the held scope, so closing it cancels every coroutine launched here.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
}
