package component

import android.content.Context
import app.billing.BillingDependencies
import app.billing.api.PurchaseApi
import app.component3.HostComponent
import app.di8.WalletDependencies
import app.injection2.AppComponent as AppCoreComponent
import app.logging.ErrorReporter
import app.state3.StateHolder
import attribution.ParentComponent
import billing.BillingPreferencesHolder
import billing4.PurchaseRepository
import com.valrovio.chat.to.flirt.data.billing.datasource.BillingRemoteDataSourceImpl
import com.valrovio.chat.to.flirt.data.billing.repository.BillingRepositoryImpl
import com.valrovio.chat.to.flirt.data.billing.store.BillingPreferencesImpl
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.di.dependencies.BillingBalanceUpdater
import dependencies.AppDependencies

/**
 * The billing component's dependencies (kind 22 of draganddrop.a_2, the block App gives
 * BillingComponentHolder). The balance updater and the purchase repository are built once per
 * component; every other member is read from app on each call.
 */
class AppComponent(
    val app: App,
    val dependencies: AppDependencies,
) : BillingDependencies, WalletDependencies {
    override val context: Context get() = app

    override val appPreferences: AppPreferences get() = app.appPreferences

    override val errorReporter: ErrorReporter get() = app.adsManager.getErrorReporter()

    // The host component builds a new session helper on every call.
    override val parentComponent: ParentComponent
        get() = (app.hostComponentHolder.value as HostComponent).getSessionManager()

    override val billingBalanceUpdater: BillingBalanceUpdater = BillingBalanceUpdater(this, app)

    // CheckAppPurchase is on the default Retrofit; the last purchase is kept in BillingPreferences.
    override val purchaseRepository: PurchaseRepository = BillingRepositoryImpl(
        BillingRemoteDataSourceImpl(app.retrofitDefault.create(PurchaseApi::class.java)),
        BillingPreferencesHolder(BillingPreferencesImpl(app)),
    )

    override val stateHolder: StateHolder
        get() = (app.appCoreComponent.value as AppCoreComponent).chatSettings
}
