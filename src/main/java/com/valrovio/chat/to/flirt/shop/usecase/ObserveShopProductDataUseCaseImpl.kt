package com.valrovio.chat.to.flirt.shop.usecase

import billing2.BillingRepository
import coins.CoinPackageRepository
import shop.coins.CoinBalanceSource
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import app.offer.model.PurchaseOption
import app.shop.ShopProductData

/**
 * This use case fetches available coin packages and observes associated product details.
 *
 * It returns a [Flow] containing [ShopProductData] that combines:
 * - A list of [PurchaseOption] representing available coin packages.
 * - A list of product details provided by the billing manager.
 *
 */
class ObserveShopProductDataUseCaseImpl(
    private val shopRepository: CoinPackageRepository,
    private val billingManager: BillingRepository,
) : CoinBalanceSource {
    override operator fun invoke(): Flow<ShopProductData> {
        // combine emits only once both flows have produced a value, then rebuilds ShopProductData
        // whenever either one changes.
        return combine(
            getProducts(),
            billingManager.observePurchases(),
        ) { purchaseOptions, productDetailsList ->
            ShopProductData(
                purchaseOptions,
                productDetailsList
            )
        }
    }

    private fun getProducts(): Flow<List<PurchaseOption>> {
        // flatMapLatest cancels the running timer loop when a new package list arrives, so only
        // the newest list keeps ticking.
        return shopRepository.observeShopProducts().flatMapLatest { products ->
            flow {
                emit(products)
                // Re-emit every second while a discount is still running
                while (currentCoroutineContext().isActive) {
                    // This is checked before each wait, so one more emission can follow the last
                    // expiry.
                    val shouldContinue = products.any { item ->
                        item is PurchaseOption.Discount && item.expiredTimeMillis > System.currentTimeMillis()
                    }
                    shouldContinue.let { isNeedRefresh ->
                        if (isNeedRefresh) {
                            delay(1000)
                            emit(products)
                        } else {
                            // This ends only the inner flow. New package lists still arrive
                            // through flatMapLatest.
                            return@flow
                        }
                    }
                }
            }
        }
    }
}
