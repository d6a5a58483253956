/*
 * Holds the reporter that RootViewModel.onEvent uses as its receiver for logging.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.root

import app.logging.ErrorReporter

internal class RootAnalytics(val analytics: ErrorReporter)
