/*
 * Component contract that supplies a PaymentRepository and a SuspendAction.
 */
package app.payment

import app.component.core.Component
import app.common.action.SuspendAction

interface PaymentDependencies : Component {
    fun getPaymentRepository(): PaymentRepository
    fun getSuspendAction(): SuspendAction
}
