/*
 * Implements PurchaseRepository by splitting its work between two sources. The last-purchase time
 * and product are read and written straight through the local holder's billingPreferences.
 * Purchase verification goes to the remote data source. Nothing is cached here, so each getter
 * returns whatever the preferences hold at call time.
 */
package com.valrovio.chat.to.flirt.data.billing.repository

import billing.BillingPreferencesHolder
import com.valrovio.chat.to.flirt.billing.entity.BillingError
import com.valrovio.chat.to.flirt.data.billing.datasource.BillingRemoteDataSourceImpl
import billing4.PurchaseRepository

/**
 * Billing repository implementation.
 */
class BillingRepositoryImpl(
    private val billingRemoteDataSource: BillingRemoteDataSourceImpl,
    private val billingLocaleDataSource: BillingPreferencesHolder
) : PurchaseRepository {

    override suspend fun getLastPurchasedTime(): Long {
        return billingLocaleDataSource.billingPreferences.getLastPurchasedTime()
    }

    override suspend fun setLastPurchasedTime(time: Long) {
        billingLocaleDataSource.billingPreferences.setLastPurchasedTime(time)
    }

    override suspend fun getLastPurchasedProduct(): String? {
        return billingLocaleDataSource.billingPreferences.getLastPurchasedProduct()
    }

    override suspend fun setLastPurchasedProduct(product: String) {
        billingLocaleDataSource.billingPreferences.setLastPurchasedProduct(product)
    }

    // Failures are wrapped into a verify-purchase error and returned as a failed Result.
    override suspend fun checkAppPurchase(productId: String, purchaseToken: String, orderId: String): Result<Unit> =
        runCatching {
            // A normal return becomes Result.success(Unit) and the call's return is not inspected,
            // so only a thrown exception produces a failure.
            billingRemoteDataSource.checkAppPurchase(productId, purchaseToken, orderId)
        }.recoverCatching { throwable ->
            throw BillingError.VerifyPurchaseErrorException(message = "Verify purchase failure.", cause = throwable)
        }
}
