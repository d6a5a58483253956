package payments

import app.component.core.Component
import app.payment.PaymentRepository

/**
 * The payment component PaymentRepositoryHolder builds; ServiceAccessor hands on its repository.
 */
interface PaymentComponent : Component {
    val paymentRepository: PaymentRepository
}
