/*
 * Turns a Play Billing result into either a plain return or a thrown BillingError.Billing that
 * carries a string resource for the user. Callers run checkResult on each BillingResult and let
 * the exception propagate. Any response code not listed below falls to the generic could_not_buy
 * message.
 */
package app.billing2

import com.android.billingclient.api.BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED
import com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
import com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_UNAVAILABLE
import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
import com.android.billingclient.api.BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
import com.android.billingclient.api.BillingClient.BillingResponseCode.USER_CANCELED
import com.android.billingclient.api.BillingResult
import com.valrovio.chat.to.flirt.R
import com.valrovio.chat.to.flirt.billing.entity.BillingError

object BillingResults {
    fun BillingResult.checkResult() {
        when (responseCode) {
            // A user cancellation passes as success, so this check alone cannot tell it apart from
            // OK.
            OK, USER_CANCELED -> {
                return
            }

            SERVICE_UNAVAILABLE -> throw BillingError.Billing(R.string.purchase_service_unavailable)
            ITEM_UNAVAILABLE -> throw BillingError.Billing(R.string.purchase_item_unavailable)
            ITEM_ALREADY_OWNED -> throw BillingError.Billing(R.string.purchase_item_already_owned)
            FEATURE_NOT_SUPPORTED -> throw BillingError.Billing(R.string.purchase_feature_not_supported)
            SERVICE_DISCONNECTED -> throw BillingError.Billing(R.string.purchase_service_disconnected)
            else -> throw BillingError.Billing(R.string.could_not_buy)
        }
    }
}
