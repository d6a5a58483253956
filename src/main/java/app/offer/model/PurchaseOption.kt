/*
 * Models a purchasable choice: either a plain coin package, or a discount pairing old and new
 * packages with an expiry time.
 */
package app.offer.model

import com.vellazo.dating.chat.to.meet.entity.SpecialOffer

sealed class PurchaseOption {
    data class Discount(
        val oldCoinPackage: CoinPackage,
        val newCoinPackage: CoinPackage,
        val specialOffer: SpecialOffer,
        val expiredTimeMillis: Long,
    ) : PurchaseOption()

    data class Product(
        val coinPackage: CoinPackage
    ) : PurchaseOption()
}
