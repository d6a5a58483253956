package dependencies

import app.billing.BillingDependencies
import app.component.core.ComponentProvider

/**
 * The provider BillingComponentHolder's block receives (the BlockFactory itself); the billing
 * dependencies are built beside it from App.
 */
typealias AppDependencies = ComponentProvider<BillingDependencies>
