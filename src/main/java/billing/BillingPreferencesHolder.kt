/*
 * Wraps one BillingPreferencesImpl in a holder with an immutable reference.
 */
package billing

import com.valrovio.chat.to.flirt.data.billing.store.BillingPreferencesImpl

class BillingPreferencesHolder(
    val billingPreferences: BillingPreferencesImpl
)
