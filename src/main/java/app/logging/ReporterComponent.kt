package app.logging

import app.component.core.Component

/**
 * The error reporter is the only object this graph exposes.
 */
interface ReporterComponent : Component {
    fun getErrorReporter(): ErrorReporter
}
