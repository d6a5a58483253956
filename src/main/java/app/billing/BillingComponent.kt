/*
 * Declares what the billing component exposes: a purchase facade, a product repository and a
 * resolver for problem purchases.
 */
package app.billing

import billing2.BillingRepository
import app.component.core.Component
import billing3.BillingFacade
import com.valrovio.chat.to.flirt.billing.manager.ResolveProblemPurchasesImpl

interface BillingComponent : Component {
    val purchaseRepository: BillingFacade
    val productCatalog: BillingRepository
    val problemPurchasesResolver: ResolveProblemPurchasesImpl
}
