/*
 * Logs an info message once the prices have been updated.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main

import logging.Logger2

internal fun logPricesUpdated() {
    Logger2.LogInstance.info("Prices updated")
}
