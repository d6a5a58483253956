/*
 * Reporting contract for the user id, log lines, warnings, exceptions and events. The two short
 * logEvent overloads forward to the full one, passing null for the parts they omit.
 */
package app.logging

interface ErrorReporter {
    fun setUserId(id: String)
    fun log(message: String)
    fun logWarning(message: String)
    fun recordException(error: Throwable, params: Map<String, String>?)
    fun logEvent(marker: Map<String, Any>?, params: List<Any?>?, event: String)
    fun logEvent(event: String) = logEvent(null, null, event)
    fun logEvent(event: String, attributes: Map<String, Any>?) = logEvent(attributes, null, event)
}
