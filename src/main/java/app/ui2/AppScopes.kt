/*
 * Shared coroutine scopes for IO, CPU and main-thread work; each SupervisorJob keeps one failed
 * child from cancelling its siblings.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AppScopes {
    val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    val defaultScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    val mainScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
}
