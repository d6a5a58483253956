/*
 * Declares a factory that builds a BillingUpdateImpl bound to the caller's coroutine scope.
 */
package billing5

import kotlinx.coroutines.CoroutineScope
import com.vellazo.dating.chat.to.meet.presentation.ui.main.billing.BillingUpdateImpl

interface BillingComponentFactory {
    fun createBillingComponent(viewModelScope: CoroutineScope): BillingUpdateImpl
}
