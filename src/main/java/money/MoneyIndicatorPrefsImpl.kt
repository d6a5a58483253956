/*
 * Implements the money-indicator settings by delegating each call to MoneyPreferences.
 */
package money

import com.valrovio.chat.to.flirt.filter.ui.MappedFlow
import com.vellazo.dating.chat.to.meet.data.money.store.MoneyPreferences

class MoneyIndicatorPrefsImpl(
    private val moneyPreferences: MoneyPreferences,

    ) : MoneyIndicatorPrefs {


    override suspend fun clear() {
        moneyPreferences.clear()
    }

    override fun isMoneyIndicatorEnabledAsFlow(): MappedFlow {
        // Each call builds a new MappedFlow around the same preference flow, passing 1 as its
        // second argument.
        return MappedFlow(moneyPreferences.isMoneyIndicatorEnabledAsFlow, 1)
    }

    override fun setMoneyIndicatorEnabled(enabled: Boolean) {
        // Non-suspending, unlike clear, so it can be called outside a coroutine.
        moneyPreferences.isMoneyIndicatorEnabled = enabled
    }
}
