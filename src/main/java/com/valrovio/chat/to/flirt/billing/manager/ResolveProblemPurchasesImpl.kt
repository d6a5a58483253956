/*
 * Fetches the user's purchases over and over in a background coroutine and passes those in the
 * PURCHASED state back to the billing repository for handling, waiting longer between passes. Only
 * one loop runs at a time unless a restart is forced.
 */
package com.valrovio.chat.to.flirt.billing.manager

import billing2.BillingRepository
import billing2.ProblemPurchaseResolver
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

class ResolveProblemPurchasesImpl(
    private val billingManager: BillingRepository
) : ProblemPurchaseResolver, CoroutineScope {
    private var job: Job? = null
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()
    private val retryDelays = listOf(
        1.seconds.inWholeMilliseconds,
        1.seconds.inWholeMilliseconds,
        1.seconds.inWholeMilliseconds,
        10.seconds.inWholeMilliseconds,
        1.minutes.inWholeMilliseconds,
        5.minutes.inWholeMilliseconds,
        15.minutes.inWholeMilliseconds,
        30.minutes.inWholeMilliseconds,
        45.minutes.inWholeMilliseconds
    )
    private val maxDelay = 60.minutes.inWholeMilliseconds

    override fun resolve(force: Boolean) {
        // A forced call cancels the running loop and starts a new one, which also restarts the
        // delay schedule from its first step.
        if (job?.isActive == true && !force) return
        job?.cancel()
        job = launch {
            runCatching {
                val iterator = ArrayDeque(retryDelays)
                while (isActive) {
                    val ownershipResult = billingManager.getPurchases()
                    // A failed fetch is treated like an empty list, so an error ends the loop
                    // instead of being retried.
                    val purchases = ownershipResult.getOrElse { emptyList() }
                    if (purchases.isEmpty()) return@runCatching
                    val problemPurchases = purchases.filter {
                        it.purchaseState == Purchase.PurchaseState.PURCHASED
                    }
                    if (problemPurchases.isNotEmpty()) {
                        billingManager.handlePurchases(problemPurchases)
                    }
                    // Delays follow retryDelays in order: 1s, 1s, 1s, 10s, 1m and so on up to 45m,
                    // then 60 minutes from then on. The loop keeps going while any purchase is
                    // returned, even if none is PURCHASED.
                    delay(iterator.removeFirstOrNull() ?: maxDelay)
                }
            }
        }
    }
}
