/*
 * Its probeFrame accepts any frame, but the body is empty, so calling it has no effect.
 */
package app.coroutines

import ds.a_2

object DebugProbes {
    fun probeFrame(frame: a_2<*>) {
    }
}
