/*
 * Reloads the money manager's settings, returning any thrown exception as a failed Result instead
 * of throwing it.
 */
package com.vellazo.dating.chat.to.meet.di.dependencies

import com.vellazo.dating.chat.to.meet.App
import app.di8.WalletDependencies

class BillingBalanceUpdater(
    walletDependencies: WalletDependencies,
    private val app: App,
) {
    suspend fun invoke(): Result<Unit> = runCatching {
        app.moneyManager.loadSettings()
    }
}
