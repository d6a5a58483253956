/*
 * Contract for clearing, observing and setting whether the money indicator is enabled.
 */
package money

import com.valrovio.chat.to.flirt.filter.ui.MappedFlow

interface MoneyIndicatorPrefs {

    suspend fun clear()


    fun isMoneyIndicatorEnabledAsFlow(): MappedFlow

    fun setMoneyIndicatorEnabled(enabled: Boolean)
}
