/*
 * Exposes a flow of ShopProductData that callers get by invoking the source.
 */
package shop.coins

import app.shop.ShopProductData
import kotlinx.coroutines.flow.Flow

interface CoinBalanceSource {
    operator fun invoke(): Flow<ShopProductData>
}
