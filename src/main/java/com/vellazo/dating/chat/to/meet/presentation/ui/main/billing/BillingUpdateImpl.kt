/*
 * Reacts to billing purchase results and the current purchase list on Dispatchers.Default, within
 * the holder's scope. A failure that is a consume or verify error first triggers problem-purchase
 * resolution, and every failure then becomes an error message sent through a channel that the UI
 * reads as events. A success marks the user ad-free, posts the coins of the matching package and
 * dismisses notifications. Both collectors are launched in init, so constructing the object starts
 * the work.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main.billing

import kotlinx.coroutines.CoroutineScope
import app.ui.base.CoroutineScopeHolder
import billing2.BillingRepository
import billing2.ProblemPurchaseResolver
import com.valrovio.chat.to.flirt.billing.entity.BillingError
import com.vellazo.dating.chat.to.meet.entity.CoinPackageType
import app.core2.MainViewModelHolder
import error.ErrorTextResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import billing.PurchaseEvent
import app.push.PushNotificationHandler
import app.sync2.SyncSource

class BillingUpdateImpl(
    coroutineScope: CoroutineScope,
    internal val billingManager: BillingRepository,
    private val presentManager: MainViewModelHolder,
    private val adFreeMediator: SyncSource,
    private val pushManager: PushNotificationHandler,
    internal val resolveProblemPurchases: ProblemPurchaseResolver
) : CoroutineScopeHolder(coroutineScope) {
    /**
     * With a buffered channel, send suspends the purchase collector only once the buffer is full,
     * and receiveAsFlow hands each event to just one collector.
     */
    private val eventChannel = Channel<BillingEvent>(Channel.BUFFERED)


    val events = eventChannel.receiveAsFlow()

    private suspend fun onPurchaseSuccess(purchaseSuccess: PurchaseEvent.PurchaseSuccess) {
        adFreeMediator.setAdFree()
        // Only the first package listing the product id posts its coins; with no match nothing is
        // posted, yet the ad-free flag and the dismissal still run.
        CoinPackageType.packages.find { it.productIds.contains(purchaseSuccess.productId) }?.apply {
            presentManager.postEvent(coins)
        }
        pushManager.dismissAll()
    }

    init {
        billingManager.purchaseUpdates.onEach {
            when (it) {
                is PurchaseEvent.PurchaseFailure -> {
                    val error = it.error
                    if (error is BillingError.ConsumePurchaseError || error is BillingError.VerifyPurchaseErrorException) {
                        resolveProblemPurchases.resolve(false)
                    }
                    eventChannel.send(
                        BillingEvent.ErrorMessage(ErrorTextResolver.messageResIdFor(error))
                    )
                }

                is PurchaseEvent.PurchaseSuccess -> onPurchaseSuccess(it)
            }

        }.flowOn(Dispatchers.Default).launchIn(this)
        // Any non-empty purchase list triggers resolution, and an empty one is ignored.
        billingManager.observePurchases().onEach {
            if (it.isNotEmpty()) resolveProblemPurchases.resolve(false)
        }.flowOn(Dispatchers.Default).launchIn(this)
    }
}
