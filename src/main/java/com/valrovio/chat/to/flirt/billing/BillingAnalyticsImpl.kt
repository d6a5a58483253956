/*
 * Reports completed one-time purchases to analytics and attribution services, and forwards
 * purchase errors to crash reporting. trackPurchase works out a two-decimal price, scales it by
 * one minus the state holder's progress, and picks event names from the stored last-purchase time
 * and the profile age. It then logs each name to every destination, using that destination's own
 * parameter keys.
 */
package com.valrovio.chat.to.flirt.billing

import app.logging.ErrorReporter
import app.state3.StateHolder
import app.ui.intOrZero
import billing2.ProductDetailsHandler
import billing4.PurchaseRepository
import com.android.billingclient.api.ProductDetails
import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import attribution.ParentComponent
import kotlin.math.roundToInt

internal class BillingAnalyticsImpl(
    private val analytics: ErrorReporter,
    private val configManager: StateHolder,
    private val settingStore: AppPreferences,
    private val singularManager: ParentComponent,
    private val billingRepository: PurchaseRepository
) : ProductDetailsHandler {
    override suspend fun trackPurchase(details: ProductDetails) {
        // Only one-time offers are tracked; products with no one-time offer details, such as
        // subscriptions, produce no events.
        val offer = details.oneTimePurchaseOfferDetails ?: return
        val currency = offer.priceCurrencyCode
        // Micros divided by 10,000 are hundredths of a unit, and rounding then dividing by 100
        // keeps two decimals: 4,990,000 micros becomes 499.0, then 499, then 4.99.
        val scaledRevenue = offer.priceAmountMicros / 10000f
        val priceInCurrency = scaledRevenue.roundToInt() / 100f
        val taxProgress = 1.0 - configManager.progress
        // With progress 0.3, a 4.99 price is reported as 4.99 × 0.7 ≈ 3.49.
        val revenue = priceInCurrency * taxProgress
        val currentUser = settingStore.observeCurrentUser().value
        val eventKeys = mutableListOf<String>()
        val lastPurchasedTime = billingRepository.getLastPurchasedTime()
        val profileAge = currentUser?.profile?.age
        // A stored time of zero means no earlier purchase. A null age counts as zero, so that user
        // never gets the 25plus names.
        if (lastPurchasedTime == 0L) {
            eventKeys += "first_purchase_done"
            if (profileAge.intOrZero() >= 25) {
                eventKeys += "first_purchase_25plus_done"
            }
        }
        eventKeys += "purchase_done"
        if (profileAge.intOrZero() >= 25) {
            eventKeys += "purchase_25plus_done"
        }
        eventKeys.forEach { eventName ->
            analytics.logEvent(
                mapOf(
                    "af_revenue" to revenue,
                    "af_currency" to currency
                ),
                listOf(
                    AnalyticsType.APPSFLYER
                ),
                eventName
            )
            analytics.logEvent(
                mapOf(
                    "value" to revenue,
                    "currency" to currency
                ),
                listOf(
                    AnalyticsType.FIREBASE
                ),
                eventName
            )
            // Tenjin receives revenue rounded to a whole number, so 3.49 is sent as 3.
            val within2Decimals = revenue.roundToInt()
            analytics.logEvent(
                mapOf(
                    "value" to within2Decimals
                ),
                listOf(
                    AnalyticsType.TENJIN
                ),
                eventName
            )
            analytics.logEvent(null, listOf(AnalyticsType.CUSTOM), eventName)
        }
        // Revenue goes to the attribution component once per call, not once per event name.
        singularManager.trackRevenue(currency, revenue)
    }

    override fun reportError(purchase: String, e: Throwable) {
        analytics.recordException(e, mapOf("purchase" to purchase))
    }
}
