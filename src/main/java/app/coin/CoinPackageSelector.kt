/*
 * Picks a store product id for a coin package type from the user's age, using the smallest age
 * bracket that is not below that age.
 */
package app.coin

import app.shop2.PackageAge
import com.vellazo.dating.chat.to.meet.entity.CoinPackageType

fun CoinPackageType.selectPackageId(
    age: Int,
    packageAges: List<PackageAge>,
): String {

    val packageAge = packageAges
        .sortedBy { it.age }
        .firstOrNull { age <= it.age }

    val availablePackages = packageAge?.packages

    return if (availablePackages.isNullOrEmpty()) {
        // productIds must be non-empty, or first() throws.
        productIds.first()
    } else {
        // For example, at age 25 with brackets 18 and 30, bracket 30 applies. The first productId
        // found in that bracket's packages wins; otherwise the first productId is used.
        productIds.firstOrNull(availablePackages::contains) ?: productIds.first()
    }
}
