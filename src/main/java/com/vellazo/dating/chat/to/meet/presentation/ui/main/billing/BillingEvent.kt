/*
 * Defines one-off billing UI events, where errors carry a string resource id.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main.billing

import androidx.annotation.StringRes

sealed interface BillingEvent {
    class ErrorMessage(@field:StringRes val messageResId: Int) : BillingEvent
}
