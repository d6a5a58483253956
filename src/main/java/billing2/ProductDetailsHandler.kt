/*
 * Contract to track a purchase from product details and report errors with their cause.
 */
package billing2

import com.android.billingclient.api.ProductDetails

interface ProductDetailsHandler {
    suspend fun trackPurchase(productDetails: ProductDetails): Any?

    fun reportError(message: String, cause: Throwable): Unit?
}
