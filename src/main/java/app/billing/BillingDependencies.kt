/*
 * Lists what the host must supply to build the billing component, including a context,
 * preferences, error reporting, balance updates and state.
 */
package app.billing

import android.content.Context
import app.component.core.AgreementViewHost
import app.logging.ErrorReporter
import app.state3.StateHolder
import billing4.PurchaseRepository
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.di.dependencies.BillingBalanceUpdater
import attribution.ParentComponent

interface BillingDependencies : AgreementViewHost {
    val parentComponent: ParentComponent
    val appPreferences: AppPreferences
    val errorReporter: ErrorReporter
    val billingBalanceUpdater: BillingBalanceUpdater
    /**
     * This is a billing4 PurchaseRepository, a different type from the BillingFacade that
     * BillingComponent exposes under the same name.
     */
    val purchaseRepository: PurchaseRepository
    val stateHolder: StateHolder
    val context: Context
}
