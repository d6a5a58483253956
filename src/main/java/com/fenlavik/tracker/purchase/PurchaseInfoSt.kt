package com.fenlavik.tracker.purchase

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Json objects to send to tracker backend API */
@JsonClass(generateAdapter = true)
data class PurchaseInfoSt(
    @Json(name = "purchase_type") val purchaseType: String,
    @Json(name = "order_id") val orderId: String,
    @Json(name = "product_id") val productId: String,
    @Json(name = "purchase_time") val purchaseTime: Long,
    @Json(name = "purchase_state") val purchaseState: Int,
    @Json(name = "purchase_token") val purchaseToken: String,
    @Json(name = "acknowledged") val acknowledged: Boolean,
    @Json(name = "auto_renewing") val autoRenewing: Boolean,
)
