/*
 * Pairs a coin package type with an optional, nullable price string.
 */
package app.offer.model

import com.vellazo.dating.chat.to.meet.entity.CoinPackageType

data class CoinPackage(
    val type: CoinPackageType,
    val price: String?
)
