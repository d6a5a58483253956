/*
 * Component contract extending AgreementViewHost with seven getters for preferences, a coin
 * package id resolver, an error reporter, a coin balance source, a billing repository, an offers
 * flow provider and money indicator prefs. Getter names differ from their return types, so choose
 * by type.
 */
package app.component2

import app.component.core.AgreementViewHost
import billing2.BillingRepository
import app.di8.OffersFlowProvider
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import money.MoneyIndicatorPrefs
import shop.coins.CoinBalanceSource
import shop.coins.CoinPackageIdResolver
import app.logging.ErrorReporter

interface AppComponent: AgreementViewHost {
    fun getCommonComponent(): AppPreferences
    fun getDatabase(): CoinPackageIdResolver
    fun getRequestBridge(): ErrorReporter
    fun getCacheDatabase(): CoinBalanceSource
    fun getSettings(): BillingRepository
    fun getNetworkMonitor(): OffersFlowProvider
    fun getAnalytics(): MoneyIndicatorPrefs
}
