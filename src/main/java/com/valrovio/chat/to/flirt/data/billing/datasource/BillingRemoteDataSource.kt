/*
 * Checks a purchase with the remote PurchaseApi and throws BillingError.VerifyPurchaseError when
 * the response is not successful. A successful check returns nothing.
 */
package com.valrovio.chat.to.flirt.data.billing.datasource

import app.billing.api.PurchaseApi
import com.valrovio.chat.to.flirt.billing.entity.BillingError
import purchase.CheckAppPurchaseResponse

class BillingRemoteDataSourceImpl(private val billingApi: PurchaseApi) {
    /**
     * @throws BillingError.VerifyPurchaseError
     */
    suspend fun checkAppPurchase(productId: String, purchaseToken: String, orderId: String) {
        val response: CheckAppPurchaseResponse = billingApi.checkAppPurchase(productId, purchaseToken, orderId)
        if (response.success.not()) {
            // Null error fields become empty text, so the message never prints "null" for a
            // missing code or text.
            val code = response.errorCode ?: ""
            val message = response.errorText ?: ""
            throw BillingError.VerifyPurchaseError(message = "Verify purchase failure. code = $code message = $message")
        }
    }
}
