/*
 * Bundles an error reporter and an attribution component into one immutable value.
 */
package app.analytics

import app.logging.ErrorReporter
import attribution.ParentComponent

class AnalyticsComponents(val analytics: ErrorReporter, val singularManager: ParentComponent)
