/*
 * Returns the CoinPackageRepository's getPriceText result for a CoinPackageType, with no further
 * processing.
 */
package shop.coins

import coins.CoinPackageRepository
import com.vellazo.dating.chat.to.meet.entity.CoinPackageType

class CoinPackageIdResolver(
    private val shopRepository: CoinPackageRepository,
) {
    fun getPackageId(coinPackageType: CoinPackageType): String {
        return shopRepository.getPriceText(coinPackageType)
    }
}
