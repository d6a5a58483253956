package coins

import app.offer.model.CoinPackage
import app.offer.model.PurchaseOption
import com.vellazo.dating.chat.to.meet.entity.CoinPackageType
import kotlinx.coroutines.flow.Flow

/**
 * The coin packages on sale, with their store prices and the running special offers.
 */
interface CoinPackageRepository {
    fun observeShopProducts(): Flow<List<PurchaseOption>>
    suspend fun getCoinPackages(): Result<List<CoinPackage>>

    /**
     * The store product id chosen for this package and the current user's age.
     */
    fun getPriceText(coinPackageType: CoinPackageType): String
}
