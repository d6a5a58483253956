/*
 * Declares the accessors the hot feature's injector reads from its parent graph. Because it
 * extends AgreementViewHost, any implementation must also supply that host's members.
 */
package hot

import android.content.Context
import app.component.core.AgreementViewHost
import app.logging.ErrorReporter
import app.navigation.impl.SettingsRepository
import app.navigation2.SearchRepository
import com.valrovio.chat.to.flirt.data.config.repository.CustomConfigRepositoryImpl
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import memorystorage.MemoryStorage
import money.MoneyIndicatorPrefs

/**
 * What the hot (swipe) feature takes from the app graph; HotComponent supplies it.
 */
interface HotDependencies : AgreementViewHost {
    fun hotRepository(): SearchRepository

    fun settingsRepository(): SettingsRepository

    fun appPreferences(): AppPreferences

    /**
     * Typed as ErrorReporter, the same type errorReporter() returns below. Callers may ask for
     * either one.
     */
    fun analyticsManager(): ErrorReporter

    fun configRepository(): CustomConfigRepositoryImpl

    fun moneyRepository(): MoneyIndicatorPrefs

    fun getContext(): Context

    fun memoryStorage(): MemoryStorage

    fun errorReporter(): ErrorReporter
}
