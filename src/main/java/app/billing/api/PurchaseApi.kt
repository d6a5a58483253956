/*
 * Retrofit interface that asks the server to check an app purchase, sending product id, token and
 * transaction id as query parameters.
 */
package app.billing.api

import purchase.CheckAppPurchaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PurchaseApi {

  @GET("/Data.svc/CheckAppPurchase")
  suspend fun checkAppPurchase(
    @Query("ProdID") productId: String,
    @Query("token") token: String,
    @Query("transactionId") transactionId: String
  ): CheckAppPurchaseResponse
}
