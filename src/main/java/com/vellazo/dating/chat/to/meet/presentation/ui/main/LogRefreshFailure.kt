/*
 * Logs a data refresh failure as an error with a fixed message.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main

import logging.Logger2

internal fun logRefreshFailure(throwable: Throwable){
    Logger2.error(throwable, "Could not load data")
}
