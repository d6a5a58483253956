/*
 * The dependency contract for the store screens. It extends AgreementViewHost with read-only
 * properties that the host graph supplies.
 */
package store

import app.component.core.AgreementViewHost
import app.di8.SpecialOfferComponent2
import app.logging.ErrorReporter
import billing.PurchaseEvent
import com.valrovio.chat.to.flirt.shop.usecase.ObserveShopProductDataUseCaseImpl
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import kotlinx.coroutines.flow.Flow
import money.MoneyIndicatorPrefs
import shop.coins.CoinPackageIdResolver

/**
 * What the store (special-offer and shop) screens take from the app graph; SpecialOfferComponent
 * supplies it.
 */
interface StoreDependencies : AgreementViewHost {
    val offerComponent: SpecialOfferComponent2
    val appPreferences: AppPreferences
    val observeShopProductData: ObserveShopProductDataUseCaseImpl
    val analytics: ErrorReporter
    val shopDataRepository: CoinPackageIdResolver
    /**
     * This is the only stream among these properties; the others are single objects. Collectors
     * receive purchase events over time rather than as a snapshot.
     */
    val purchaseUpdates: Flow<PurchaseEvent>
    val moneyIndicatorPrefs: MoneyIndicatorPrefs
}
