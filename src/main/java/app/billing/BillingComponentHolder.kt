/*
 * Gives a LazyComponentHolder whose lambda builds the Dagger billing component from the
 * BillingDependencies it receives.
 */
package app.billing

import app.component.core.LazyComponentHolder

class BillingComponentHolder {
    companion object {
        val factory = LazyComponentHolder<BillingComponent, BillingDependencies, Any> {
            DaggerBillingComponent.factory().create(it)
        }
    }
}
