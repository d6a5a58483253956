package app.coin

import app.shop2.PackageAge
import com.vellazo.dating.chat.to.meet.entity.CoinPackageType
import org.junit.Assert.assertEquals
import org.junit.Test

/** The shop asks the store for the product that the config's age brackets name for the user. */
class CoinPackageSelectorTest {
    private val ages = listOf(
        PackageAge(45, listOf("purchase_1")),
        PackageAge(30, listOf("purchase_1_b", "purchase_2_b")),
    )

    @Test
    fun picksTheProductOfTheSmallestBracketNotBelowTheAge() {
        assertEquals("purchase_1_b", CoinPackageType.PURCHASE_1.selectPackageId(25, ages))
        assertEquals("purchase_1", CoinPackageType.PURCHASE_1.selectPackageId(40, ages))
        // Above every bracket, or with no product of this package listed: the default product.
        assertEquals("purchase_1", CoinPackageType.PURCHASE_1.selectPackageId(60, ages))
        assertEquals("purchase_3", CoinPackageType.PURCHASE_3.selectPackageId(25, ages))
    }
}
