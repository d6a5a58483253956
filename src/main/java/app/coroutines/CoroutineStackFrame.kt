/*
 * Interface for a chain of frames: each frame gives its caller frame, which may be null, and an
 * optional stack trace element.
 */
package app.coroutines

interface CoroutineStackFrame {
    val callerFrame: CoroutineStackFrame?
    
    val stackTraceElement: StackTraceElement?
}
