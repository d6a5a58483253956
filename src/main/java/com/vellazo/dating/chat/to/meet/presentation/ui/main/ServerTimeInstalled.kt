/*
 * Logs an info message after syncTime collects the completed sync.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main

import logging.Logger2

internal fun logServerTimeInstalled() {
    Logger2.LogInstance.info("Server time installed")
}
