/*
 * Defines a sealed hierarchy of billing failures that are Throwables, so they can be thrown or
 * carried as failure causes and matched exhaustively by subtype.
 */
package com.valrovio.chat.to.flirt.billing.entity

import com.valrovio.chat.to.flirt.R

sealed class BillingError(
    val errorCode: Int? = null,
    message: String? = null,
    cause: Throwable? = null
) : Throwable(message, cause) {
    class VerifyPurchaseError(
        errorCode: Int? = null,
        message: String? = null,
        cause: Throwable? = null
    ) : BillingError(errorCode, message, cause)

    class Billing(
        errorCode: Int? = null,
        message: String? = null,
        cause: Throwable? = null
    ) : BillingError(errorCode, message, cause)

    /**
     * The string resource id is passed as errorCode, not as the message, so the message stays
     * null.
     */
    class BillingNotReady : BillingError(R.string.purchase_service_disconnected)

    class VerifyPurchaseErrorException(
        errorCode: Int? = null,
        message: String? = null,
        cause: Throwable? = null
    ) : BillingError(errorCode, message, cause)

    class ConsumePurchaseError(
        errorCode: Int? = null,
        message: String? = null,
        cause: Throwable? = null
    ) : BillingError(errorCode, message, cause)

    /**
     * Like BillingNotReady, this carries a string resource id in errorCode.
     */
    class ProductDetailNotFound : BillingError(R.string.could_not_get_product_detail)
}
