/*
 * Holds an ErrorReporter and a ParentComponent as two public read-only properties.
 */
package app.analytics2

import app.logging.ErrorReporter
import attribution.ParentComponent

class AnalyticsProvider(
    val analytics: ErrorReporter,
    val singularManager: ParentComponent
)
